package unnamed

/**
 * The tour repository that the dependency graph hands on to tour sync (TourSyncAgent, TourSyncConfig) and to the
 * tour screens and workers. (The tag store that shared this name is TourTagStore.)
 */
interface TourRepository {
    /** Uploads the tours changed on this device; the worker of the same name calls it. */
    suspend fun uploadPendingTours(): Result<Unit>
}
