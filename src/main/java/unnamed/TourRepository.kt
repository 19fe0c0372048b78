package unnamed

/**
 * The tour repository that the dependency graph hands on to tour sync (TourSyncAgent, TourSyncConfig) and to the
 * tour screens and workers. (The tag store that shared this name is TourTagStore.)
 */
interface TourRepository {
    /**
     * Uploads the tours changed on this device (TourUploadWorker); TourSyncRepository has a member of this
     * name (assumed the implementer; it doesn't list this interface).
     */
    suspend fun uploadTours(): Result<Unit>
}
