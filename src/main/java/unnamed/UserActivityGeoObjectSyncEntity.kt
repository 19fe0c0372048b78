package unnamed

/**
 * lastGeoObjectSync and retryAfterTimestamp may be null. userActivityId may not.
 */
data class UserActivityGeoObjectSyncEntity(
    val userActivityId: Long,
    val lastGeoObjectSync: Long?,
    val retryAfterTimestamp: Long?
)
