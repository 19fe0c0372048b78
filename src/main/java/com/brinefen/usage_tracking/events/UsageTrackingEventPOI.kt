/*
 * Describes a usage-tracking event about points of interest. Metadata defaults to null and
 * handlers default to every handler except AppsFlyer. The nested enums give string identifiers for
 * ownership, source, where a suggestion was shown and report reasons.
 */
package com.brinefen.usage_tracking.events

import androidx.annotation.Keep

import handler.EventHandlers

import tracking.TrackingEvent

import metadata.MetadataEntry

data class UsageTrackingEventPOI(
    override val action: String,
    override val metadata: List<MetadataEntry>? = null,
    override val handlers: EventHandlers = EventHandlers.AllExceptAppsFlyer,
) : TrackingEvent {

    /**
     * copyWith takes an ArrayList, which is accepted by the List-typed metadata property. The
     * action and handlers carry over unchanged.
     */
    override fun copyWith(metadata: ArrayList<MetadataEntry>?): TrackingEvent {
        return UsageTrackingEventPOI(
            action = action,
            metadata = metadata,
            handlers = handlers,
        )
    }

    @Keep
    enum class Ownership(val identifier: String) {
        /**
         * The current user's own points are reported as "me".
         */
        OWN("me"),
        USER("user"),
    }

    @Keep
    enum class Source(val identifier: String) {
        SUGGESTION("suggestion"),
        LIST("list"),
        TRACKING_FINISH_SUGGESTION("tracking_finish_suggestion"),
        TRACKING("tracking"),
        MAP("map"),
        GEO_OBJECT_DETAIL("geo_object_detail"),
        UNKNOWN("unknown"),
    }

    @Keep
    enum class SuggestionShowSource(val identifier: String) {
        ACTIVITY_DETAIL("activity_detail"),
        TRACKING_STOP("tracknig_stop"),
    }

    @Keep
    enum class ReportReason(val identifier: String) {
        Inappropriate("inappropriate"),
        Spam("spam"),
        PrivacyInfringement("privacy_infringement"),
        CopyrightInfringement("copyright_infringement"),
        WrongInformation("wrong_information"),
        Other("other"),
    }
}
