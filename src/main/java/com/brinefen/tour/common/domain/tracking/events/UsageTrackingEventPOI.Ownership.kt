package com.brinefen.tour.common.domain.tracking.events

/**
 * Identifiers are independent of the constant names.
 */
enum class `UsageTrackingEventPOI$Ownership`(val identifier: String) {
    /**
     * OWN maps to "me", not to the constant name.
     */
    OWN("me"),
    USER("user"),
}
