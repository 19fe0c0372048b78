// Written from its callers (CreateTourFromGpx, MatchedActivityRatingCheck, TourCreator) and the older version's TourFactory: same actions and keys.
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

fun tourCreatedEvent(tourId: Long, source: UsageTrackingEventTour.CreationSource): UsageTrackingEvent =
    UsageTrackingEvent("tour_create", listOf("tour_id" to tourId, "source" to source.identifier))

/**
 * A tour made from an activity, sent to the analytics trackers as tour_create with source activity, as the
 * older version tracks it.
 */
fun AnalyticsTracker.trackTourCreated(tourId: Long) =
    tourCreatedEvent(tourId, UsageTrackingEventTour.CreationSource.ACTIVITY)
        .let { event -> logEvent2(event.action, event.metadata.orEmpty().associate { it as Pair<*, *> }) }

fun tourRatingEditorEvent(
    ratingSource: UsageTrackingEventTour.TourRatingSource,
    mode: UsageTrackingEventTour.TourRatingEditorMode,
): UsageTrackingEvent =
    UsageTrackingEvent("tour_rating_editor_show", listOf("source" to ratingSource.identifier, "mode" to mode.identifier))

fun tourRatingNotShownEvent(reason: UsageTrackingEventTour.TourRatingNotShownReason): UsageTrackingEvent =
    UsageTrackingEvent("tour_rating_not_shown", listOf("reason" to reason.identifier))
