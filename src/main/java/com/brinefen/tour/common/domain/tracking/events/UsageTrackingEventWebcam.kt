package com.brinefen.tour.common.domain.tracking.events

/**
 * Holds the value types of the Webcam events.
 */
class UsageTrackingEventWebcam {
    /**
     * Constants are PascalCase; identifiers are the lowercase strings.
     */
    enum class Source(val identifier: String) {
        Tour("tour"),
        Map("map"),

        Webcam("webcam"),
    }
}
