// Written from its callers (CreateTourFromGpx, MatchedActivityRatingCheck) and the older version's TourFactory: same actions and keys.
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

fun tourCreatedEvent(tourId: Long, source: UsageTrackingEventTour.CreationSource): UsageTrackingEvent =
    UsageTrackingEvent("tour_create", listOf("tour_id" to tourId, "source" to source.identifier))

fun tourRatingEditorEvent(
    ratingSource: UsageTrackingEventTour.TourRatingSource,
    mode: UsageTrackingEventTour.TourRatingEditorMode,
): UsageTrackingEvent =
    UsageTrackingEvent("tour_rating_editor_show", listOf("source" to ratingSource.identifier, "mode" to mode.identifier))

fun tourRatingNotShownEvent(reason: UsageTrackingEventTour.TourRatingNotShownReason): UsageTrackingEvent =
    UsageTrackingEvent("tour_rating_not_shown", listOf("reason" to reason.identifier))
