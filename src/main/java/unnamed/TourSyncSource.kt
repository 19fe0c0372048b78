package unnamed

/**
 * All operations suspend and return untyped results that callers must cast.
 */
interface TourSyncSource {
    suspend fun collect(filter: GeoFilter, location: GeoItem): Any?
    suspend fun sync(location: ActualLocation): Any?
    suspend fun init(): Any?
}
