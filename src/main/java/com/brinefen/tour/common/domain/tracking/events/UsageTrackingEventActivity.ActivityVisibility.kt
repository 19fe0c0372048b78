package com.brinefen.tour.common.domain.tracking.events

/**
 * The identifier strings, not the constant names, are the values carried.
 */
enum class `UsageTrackingEventActivity$ActivityVisibility`(val identifier: String) {
    PRIVATE("private"),
    /**
     * RESTRICTED maps to "friends", so the name and identifier differ.
     */
    RESTRICTED("friends"),
    PUBLIC("public"),
    ;

    companion object
}
