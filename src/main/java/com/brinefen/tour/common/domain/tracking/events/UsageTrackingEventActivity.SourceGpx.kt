package com.brinefen.tour.common.domain.tracking.events

/**
 * Renaming a constant leaves its string identifier unchanged.
 */
enum class `UsageTrackingEventActivity$SourceGpx`(val identifier: String) {
    GPX("gpx"),
    TRACKING("tracking"),
}
