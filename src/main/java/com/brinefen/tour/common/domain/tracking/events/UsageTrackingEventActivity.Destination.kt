package com.brinefen.tour.common.domain.tracking.events

/**
 * Each share destination is identified by its lowercase string identifier.
 */
enum class `UsageTrackingEventActivity$Destination`(val identifier: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    WHATSAPP("whatsapp"),
    SYSTEM("system");
}
