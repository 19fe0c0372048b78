package com.brinefen.tour.common.domain.tracking.events

/**
 * UNKNOWN maps to the string "unknown" like every other constant.
 */
enum class `UsageTrackingEventPOI$Source`(val identifier: String) {
    SUGGESTION("suggestion"),
    LIST("list"),
    TRACKING_FINISH_SUGGESTION("tracking_finish_suggestion"),
    TRACKING("tracking"),
    MAP("map"),
    GEO_OBJECT_DETAIL("geo_object_detail"),
    UNKNOWN("unknown"),
}
