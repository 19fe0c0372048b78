// Written from its callers (FetchSuspendLambda, the geo-object relations and server elevation workers): the user-activity
// repository as the graph hands it to workers (WorkerFactoryImpl); ActivityRepository declares the workers' two calls, not importTrack.
package unnamed

interface TrackRepository : TrackImportStore {
    /**
     * Fetches the activity's geo-object relations and records the sync (or the server's retry time);
     * ActivityRepository (PhotoListProvider) holds the call under this name. ActivityGeoObjectRelationsWorker
     * passes its attempt number (0-9) as the second argument.
     */
    suspend fun syncActivity(activityId: Long, attempt: Int?)

    /** Replaces the activity's elevation with the server's (ApplyServerElevationWorker); ActivityRepository's name for it. */
    suspend fun applyServerElevation(activityId: Long): Result<Unit>
}

/** The importTrack of the user-activity repository; TrackImporter takes this smallest interface. */
interface TrackImportStore {
    /** The new activity's id. */
    suspend fun importTrack(ownerId: Long, providerId: Long, encoded: Track3, providerNativeId: String): Result<Long>
}
