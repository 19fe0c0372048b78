/*
 * Describes a usage-tracking event about activities. It carries an action name, an optional
 * metadata list and the handlers that receive it, which default to every handler except AppsFlyer.
 * copyWith rebuilds the event with new metadata and keeps the action and handlers. The nested
 * enums supply string identifiers for visibility, share destinations, report reasons, ownership
 * and source.
 */
package com.brinefen.usage_tracking.events

import report.ReportReasonType

import androidx.annotation.Keep

import handler.EventHandlers

import tracking.TrackingEvent

import metadata.MetadataEntry

data class UsageTrackingEventActivity(
    override val action: String,
    override val metadata: ArrayList<MetadataEntry>?,
    override val handlers: EventHandlers = EventHandlers.AllExceptAppsFlyer,
) : TrackingEvent {

    /**
     * Returns a new instance rather than changing this one. The metadata argument is stored as
     * given, including null.
     */
    override fun copyWith(metadata: ArrayList<MetadataEntry>?): TrackingEvent {
        return UsageTrackingEventActivity(
            action = action,
            metadata = metadata,
            handlers = handlers,
        )
    }

    @Keep
    enum class ActivityVisibility(val identifier: String) {
        PRIVATE("private"),
        /**
         * The constant is named RESTRICTED, but its identifier is "friends".
         */
        RESTRICTED("friends"),
        PUBLIC("public"),
        ;

        companion object
    }

    @Keep
    enum class Destination(val identifier: String) {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        WHATSAPP("whatsapp"),
        SYSTEM("system"),
    }

    @Keep
    enum class ReportReason(val identifier: String) {
        Inaccessible("inaccessible"),
        Inappropriate("inappropriate"),
        Spam("spam"),
        PrivacyInfringement("privacy_infringement"),
        CopyrightInfringement("copyright_infringement"),
        WrongInformation("wrong_information"),
        Other("other"),
        ;

        companion object {
            /**
             * This is an extension on ReportReasonType declared in the companion, so callers need
             * it in scope, for example by importing ReportReason.Companion.fromOrdinal. It matches
             * by name, and any type without its own branch falls back to Other.
             */
            fun ReportReasonType.fromOrdinal(): ReportReason {
                return when (this) {
                    ReportReasonType.Inaccessible -> ReportReason.Inaccessible
                    ReportReasonType.Inappropriate -> ReportReason.Inappropriate
                    ReportReasonType.Spam -> ReportReason.Spam
                    ReportReasonType.PrivacyInfringement -> ReportReason.PrivacyInfringement
                    ReportReasonType.CopyrightInfringement -> ReportReason.CopyrightInfringement
                    ReportReasonType.WrongInformation -> ReportReason.WrongInformation
                    else -> ReportReason.Other
                }
            }
        }
    }

    @Keep
    enum class Ownership(val identifier: String) {
        MY("my"),
        FRIEND("friend"),
    }

    @Keep
    enum class Source(val identifier: String) {
        LIST("list"),
        /**
         * The identifier is singular ("notification"), unlike the constant name.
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
    }

    /**
     * Tells whether the data came from a GPX file or from tracking.
     */
    @Keep
    enum class SourceGpx(val identifier: String) {
        GPX("gpx"),
        TRACKING("tracking"),
    }
}
