package com.brinefen.tour.common.domain.tracking.events

/**
 * Constants are PascalCase; identifiers are the lowercase strings.
 */
enum class `UsageTrackingEventWebcam$Source`(val identifier: String) {
    Tour("tour"),
    Map("map"),

    Webcam("webcam"),
}
