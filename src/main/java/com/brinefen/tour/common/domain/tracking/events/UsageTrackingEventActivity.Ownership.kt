package com.brinefen.tour.common.domain.tracking.events

/**
 * Identifiers stay lowercase strings independent of the constant names.
 */
enum class `UsageTrackingEventActivity$Ownership`(val identifier: String) {
    MY("my"),
    FRIEND("friend"),
}
