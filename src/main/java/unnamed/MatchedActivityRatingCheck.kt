package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlinx.coroutines.flow.first
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Suggests rating the tour that was matched to an activity.
 *
 * The rate-tour sheet is requested only if all of these hold, checked in order:
 *  1. The screen arguments do not skip the suggestion.
 *  2. The activity belongs to the current user.
 *  3. The activity started at most 30 whole days ago.
 *  4. A tour is found for the activity.
 *  5. That tour is not rated yet; otherwise only the reason is tracked.
 */
class MatchedActivityRatingCheck(private val detailViewModel: UserActivityDetailViewModel) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(tracking: ActivityItemResponse) {
        if (detailViewModel.screenArgs.skipTourRating) {
            return
        }

        if (detailViewModel.userInfoProvider.currentUser().userId() != tracking.userId) {
            // activity of another user
            return
        }

        // The seconds difference is cut down to whole days, so 30 days and 23 hours gives 30 and
        // still passes, while 31 days stops here. A start time in the future gives a negative
        // count and also passes.
        val daysSinceStart = (Clock.System.now().epochSeconds - tracking.timeInfo.startSeconds)
            .toDuration(DurationUnit.SECONDS)
            .toLong(DurationUnit.DAYS)
        if (daysSinceStart > 30L) {
            return
        }

        // A failed lookup and a missing tour both end the check without tracking anything.
        val tour = detailViewModel.activityRepository.getTourForActivity(tracking.id).getOrNull() ?: return

        // Only the first emitted value is read. Later rating changes do not affect this check.
        val rating = detailViewModel.userSessionRepository.observeTourDetail(tour.id).first()
        val ratingId = rating?.tour?.userRating?.rating

        val analytics = detailViewModel.analytics
        if (ratingId != null) {
            analytics.track(
                tourRatingNotShownEvent(UsageTrackingEventTour.TourRatingNotShownReason.ALREADY_RATED)
            )
            return
        }

        val source = UsageTrackingEventTour.TourRatingSource.MATCHED_ACTIVITY
        // The editor event is tracked before the sheet request is published.
        analytics.track(tourRatingEditorEvent(source, UsageTrackingEventTour.TourRatingEditorMode.CREATE))
        detailViewModel.photoSelection.value = TourRateSheetRequest(
            tourId = tour.id,
            tour = tour,
            source = source,
            isEditMode = false,
        )
    }
}
