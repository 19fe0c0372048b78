package unnamed

/** Base of the stored track statistics (descent, moving time, maximum speed ...). */
abstract class DensityResolution : MetricValue()
