/*
 * Enums for POI events, each constant carrying the string sent in its place.
 */
package com.brinefen.tour.common.domain.tracking.events

/**
 * Holds the value types of the POI events.
 */
class UsageTrackingEventPOI {
    /**
     * Ownership here sends "me" and "user", where the activity events' Ownership sends "my" and
     * "friend".
     */
    enum class Ownership(val identifier: String) {
        OWN("me"),
        USER("user"),
    }

    /**
     * Same identifiers as the activity report reasons, except that Inaccessible is absent.
     */
    enum class ReportReason(val identifier: String) {
        Inappropriate("inappropriate"),
        Spam("spam"),
        PrivacyInfringement("privacy_infringement"),
        CopyrightInfringement("copyright_infringement"),
        WrongInformation("wrong_information"),
        Other("other"),
    }

    enum class Source(val identifier: String) {
        SUGGESTION("suggestion"),
        LIST("list"),
        TRACKING_FINISH_SUGGESTION("tracking_finish_suggestion"),
        TRACKING("tracking"),
        MAP("map"),
        GEO_OBJECT_DETAIL("geo_object_detail"),
        UNKNOWN("unknown"),
    }

    enum class SuggestionShowSource(val identifier: String) {
        ACTIVITY_DETAIL("activity_detail"),
        TRACKING_STOP("tracknig_stop"),
    }
}
