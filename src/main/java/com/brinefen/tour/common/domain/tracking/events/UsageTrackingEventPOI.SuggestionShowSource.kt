package com.brinefen.tour.common.domain.tracking.events

/**
 * The identifier strings are kept exactly as written, independent of names.
 */
enum class `UsageTrackingEventPOI$SuggestionShowSource`(val identifier: String) {
    ACTIVITY_DETAIL("activity_detail"),
    TRACKING_STOP("tracknig_stop"),
}
