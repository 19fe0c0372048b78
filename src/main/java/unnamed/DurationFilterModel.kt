package unnamed

/** A null bound leaves that side of the range open. */
data class DurationFilterModel(@JvmField val min: Int?, @JvmField val max: Int?)
