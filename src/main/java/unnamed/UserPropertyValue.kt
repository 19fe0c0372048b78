package unnamed

/**
 * One user property for UsageTracker.setUserProperty.
 */
data class UserPropertyValue(val key: String, val value: Any?)
