/*
 * Turns a recorded track into a tour draft request, saves it through the draft store, and reports
 * the new tour id to analytics only when saving succeeds.
 */
package unnamed

import kotlin.Result

internal class TourCreator(
    private val tourRepository: TourDraftStore,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend fun createTour(trackRecord: TrackRecord): Result<Long> {
        val track = trackRecord.track
        val trackPoints = track.trackPoints
        // A null or empty point list fails straight away, and the repository is never called.
        if (trackPoints == null || trackPoints.isEmpty()) {
            return Result.failure(IllegalStateException("Useractivity($trackRecord) and trackpoints(${trackPoints?.size}) combination not valid to create tour"))
        }
        // The title falls back to the location name, then to an empty string.
        val title = trackRecord.title ?: trackRecord.locationName ?: ""
        // When the record has no tour type, the id defaults to 14.
        val tourTypeId = trackRecord.tourTypeId ?: 14L
        // A zero or negative record id means the draft is not linked to an activity.
        val activityId = if (trackRecord.id > 0) trackRecord.id else null
        val photos = trackRecord.photos ?: emptyList()
        val createRequest = CreateTourRequest(title, track, tourTypeId, activityId, photos, ExportFormat.ACTIVITY)
        val result = tourRepository.saveDraft(createRequest)
        // A failed result is returned unchanged and nothing is tracked.
        if (result.isSuccess) {
            analyticsTracker.trackTourCreated(tourId = result.getOrThrow())
        }
        return result
    }
}
