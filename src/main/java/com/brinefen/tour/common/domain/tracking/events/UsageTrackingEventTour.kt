package com.brinefen.tour.common.domain.tracking.events

class UsageTrackingEventTour {
    /**
     * Each subtype supplies its own identifier string through the constructor.
     */
    sealed class TourSource(val identifier: String)
}
