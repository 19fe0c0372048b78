package unnamed

/**
 * Its implementers (SensorSettings, PoiSyncRepository, FirebaseTokenFetcher) override transform() as a suspend
 * function; a suspend member can't stand in a fun interface.
 */
interface Transformer4 {

    suspend fun transform()
}
