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

    /** The tour that the screens show (TourDetailViewModel selects the one it opens). */
    suspend fun selectTour(identifier: com.brinefen.tour.common.ui.navigation.TourIdentifier)

    /** Loads the tour's details from the server and keeps them. */
    suspend fun fetchTourDetails(tourId: Long): Result<TourDetail>

    /** The tour that the link's hash names, as the server has it (TourIdentifierResolver). */
    suspend fun fetchTourByHash(hashId: String): Result<TourDetailWrapper>

    /** For each id, whether the tour is kept on this device. */
    suspend fun checkToursAvailable(tourIds: List<Long>): Map<Long, Boolean?>

    /** Keeps the tours as changed on this device. */
    suspend fun updateTours(changed: List<TourDetail>)

    /** The tour's texts translated into [language] by the server. */
    suspend fun fetchTourTranslation(tourId: Long, language: String): Result<TourTranslation?>

    /** The tour as the elevation profile reads it (ElevationGraphStateHolder), loaded where it isn't kept yet. */
    fun observeTourDetail(tourId: Long): kotlinx.coroutines.flow.Flow<TourDetailWrapper?>

    /** The photo screen's state of a geo object's photos from the backend (GeoObjectPhotosViewModel shows it as it is). */
    suspend fun getGeoObjectPhotos(geoObjectId: String): TabState

    /** The points of the tour's track, with their heights. */
    suspend fun fetchTrackPoints(tourId: Long): Result<List<GeoLocation>>

    /**
     * A recorded activity and its waypoints, as the waypoint list reads them (WaypointsViewModel). No file says where a
     * recording's waypoints are kept, so a repository has none unless it says otherwise.
     */
    suspend fun getRecording(recordingId: Long): Result<Recording> = Result.failure(NoSuchElementException("No recording $recordingId"))

    suspend fun getRecordingWaypoints(recordingId: Long): Result<List<TrackWaypoint>> =
        Result.failure(NoSuchElementException("No waypoints of recording $recordingId"))
}
