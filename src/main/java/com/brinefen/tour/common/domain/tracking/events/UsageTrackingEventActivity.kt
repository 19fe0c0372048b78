/*
 * Enums pairing each constant with the fixed string written into activity events, so the sent
 * value depends on the identifier, not the constant's name.
 */
package com.brinefen.tour.common.domain.tracking.events

/**
 * Holds the value types of the Activity events.
 */
class UsageTrackingEventActivity {
    enum class ActivityVisibility(val identifier: String) {
        PRIVATE("private"),
        /**
         * RESTRICTED is sent as "friends".
         */
        RESTRICTED("friends"),
        PUBLIC("public"),
        ;

        /**
         * The empty companion object exists so extension functions can be declared on the enum's
         * Companion.
         */
        companion object
    }

    enum class Destination(val identifier: String) {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        WHATSAPP("whatsapp"),
        SYSTEM("system");
    }

    enum class Ownership(val identifier: String) {
        MY("my"),
        FRIEND("friend"),
    }

    /**
     * Unlike UsageTrackingEventPOI.ReportReason, this set includes Inaccessible, so values can't
     * be mapped one-to-one between the two enums.
     */
    enum class ReportReason(val identifier: String) {
        Inaccessible("inaccessible"),
        Inappropriate("inappropriate"),
        Spam("spam"),
        PrivacyInfringement("privacy_infringement"),
        CopyrightInfringement("copyright_infringement"),
        WrongInformation("wrong_information"),
        Other("other"),
        ;

        companion object
    }

    enum class Source(val identifier: String) {
        LIST("list"),
        /**
         * NOTIFICATIONS is sent in the singular, "notification".
         */
        NOTIFICATIONS("notification"),
        TRACKING("tracking"),
        LIVE_TRACKING("live_tracking"),
        LAST_ACTIVITY("last_activity"),
        FAVORITES("favorites"),
        REFERENCE("reference"),
        LINK("link"),
        POI("poi"),
        TOUR_DETAILS("tour_details"),
        STORY("story"),
        DISCOVER("discover"),
        RESTORE("restore"),
        GEO_OBJECT("geo_object"),
        HEATMAP("heatmap"),
    }

    enum class SourceGpx(val identifier: String) {
        GPX("gpx"),
        TRACKING("tracking"),
    }
}
