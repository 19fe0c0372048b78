package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourRatingSource

/**
 * Submits a tour rating and updates UI state.
 *
 * On success [PlaylistRepository.removeById] is called for the tour and [RatingSubmitted] is sent to
 * [updateState], on failure [RatingFailed] is sent. [RatingDone] is always sent at the end.
 */
class TourRatingTrackingJob(
    private val viewModel: TourRatingViewModel,
    private val tourId: Long,
    private val ratingSource: TourRatingSource,
    private val updateState: EventSink,
    private val rating: MutableValue<Long?>,
    private val snapshotRating: DpadIndication,
    private val title: MutableValue<String>,
    private val comment: MutableValue<String>,
    private val isSubmitting: MutableValue<Boolean>,
) {
    suspend fun run() {
        val playlistRepository = viewModel.repository as PlaylistRepository
        // The values are read once before the request, so edits made while it runs do not change
        // what is sent.
        val currentRating = rating.value
        val currentSnapshotRating = snapshotRating.currentValue
        val currentTitle = title.value
        val currentComment = comment.value
        // Only ratings started after tracking ask for all pending ratings on the route to be rated
        // too.
        val rateAll = ratingSource == TourRatingSource.AFTER_TRACKING

        playlistRepository.saveEntry(
            entry = TourRatingRequest(
                tourId = tourId,
                rating = currentRating,
                ratingDetails = currentSnapshotRating,
                ratingTitle = currentTitle,
                ratingComment = currentComment,
                rateAllPendingForRoute = rateAll,
            ),
        ).onSuccess {
            playlistRepository.removeById(mapId = tourId)
            updateState.post(RatingSubmitted)
        }.onFailure { throwable ->
            updateState.post(RatingFailed(throwable))
        }

        // This runs after either outcome, so the flag is cleared and RatingDone always follows
        // RatingSubmitted or RatingFailed.
        isSubmitting.value = false
        updateState.post(RatingDone)
    }
}
