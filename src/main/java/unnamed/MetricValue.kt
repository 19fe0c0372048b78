package unnamed

/** The value of a live statistic. */
abstract class MetricValue
