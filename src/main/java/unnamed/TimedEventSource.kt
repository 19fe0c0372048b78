package unnamed

interface TimedEventSource {

    fun waitForTimestamp(timestampMs: Long, continuation: GeoObjectRelationsContinuation): Any?

    fun setListener(p0: UserActivityGeoObjectSyncEntity)
}
