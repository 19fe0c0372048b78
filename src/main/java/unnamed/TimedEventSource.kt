package unnamed

interface TimedEventSource {

    /** The activity's sync row; ActivityGeoObjectRelationsWorker reads its retry time (epoch seconds). */
    suspend fun getRateLimit(userActivityId: Long): UserActivityGeoObjectSyncEntity?

    fun setListener(p0: UserActivityGeoObjectSyncEntity)
}
