package unnamed

/**
 * The timezone embedded in a `weathers` row (columns timezone_name and timezone_offset).
 */
data class TimezoneInfo(@JvmField val name: String, @JvmField val offset: Int)
