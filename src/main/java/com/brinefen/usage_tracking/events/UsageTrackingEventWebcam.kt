/*
 * Defines a webcam event type whose Source enum supplies identifier strings. withMetadata rebuilds
 * the event with new metadata and passes action and handlers through unchanged, so a custom
 * handler set survives the rebuild.
 */
package com.brinefen.usage_tracking.events

import androidx.annotation.Keep
import handlers.EventHandlers
import tracking.TrackingEvent
import metadata.MetadataEntry

class UsageTrackingEventWebcam(
    override val action: String,
    override val metadata: List<MetadataEntry>? = null,
    override val handlers: EventHandlers = EventHandlers.AllExceptAppsFlyer,
) : TrackingEvent {
    override fun withMetadata(metadata: ArrayList<MetadataEntry>) =
        UsageTrackingEventWebcam(action, metadata, handlers)
    @Keep
    enum class Source(val identifier: String) {
        Tour("tour"),
        Map("map"),
        Webcam("webcam"),
    }
}
