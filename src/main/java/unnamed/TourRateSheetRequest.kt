/*
 * Carries the tour id, an optional tour, the rating source and whether dismissal closes the
 * activity.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourRatingSource

data class TourRateSheetRequest(
    val tourId: Long,
    val tour: BasicTour?,
    val source: TourRatingSource,
    val closeActivityOnDismiss: Boolean,
)
