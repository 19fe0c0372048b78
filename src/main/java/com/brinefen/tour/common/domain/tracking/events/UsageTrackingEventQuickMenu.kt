/*
 * Quick-menu targets, each sending its identifier string in events.
 */
package com.brinefen.tour.common.domain.tracking.events

/**
 * Holds the value types of the QuickMenu events.
 */
class UsageTrackingEventQuickMenu {
    enum class Target(val identifier: String) {
        PEAKFINDER("peakfinder"),
        OFFLINE_MAPS("offline_maps"),
        /**
         * Two constants send identifiers unlike their names: this one sends "warn_leave_tour", and
         * STATISTICS_PRESETS sends "tracking_widget_settings".
         */
        OFF_TRACK_ALERT("warn_leave_tour"),
        LIVE_TRACKING_TOGGLED_ON("live_tracking_toggled_on"),
        LIVE_TRACKING_TOGGLED_OFF("live_tracking_toggled_off"),
        PHOTO("photo"),
        POI("poi"),
        STATISTICS_PRESETS("tracking_widget_settings"),
    }
}
