package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

/**
 * The identifier is always "link"; trackingData is optional extra data and does not change it.
 */
data class LinkTourSourceEvent(val trackingData: Pair<String, String>? = null) : UsageTrackingEventTour.TourSource("link") {
    override fun toString(): String = "Link(trackingData=$trackingData)"
}
