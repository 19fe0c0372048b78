/*
 * Records quick-menu taps. quickMenuItemPressed puts the tapped Target's identifier under a target
 * key, turns that single entry into MetadataEntry objects, and returns an event with action
 * quick_menu_item_pressed.
 */
package com.brinefen.usage_tracking.events

import collections.MapUtils
import util.MetadataUtils
import androidx.annotation.Keep
import handlers.EventHandlers
import tracking.TrackingEvent
import metadata.MetadataEntry

class UsageTrackingEventQuickMenu(
    override val action: String,
    override val metadata: List<MetadataEntry>? = null,
) : TrackingEvent {
    /**
     * Handlers are fixed instead of being a constructor parameter, so every instance uses the same
     * set, including copies made by withMetadata.
     */
    override val handlers = EventHandlers.AllExceptAppsFlyer

    @Keep
    enum class Target(val identifier: String) {
        PEAKFINDER("peakfinder"),
        OFFLINE_MAPS("offline_maps"),
        OFF_TRACK_ALERT("warn_leave_tour"),
        LIVE_TRACKING_TOGGLED_ON("live_tracking_toggled_on"),
        LIVE_TRACKING_TOGGLED_OFF("live_tracking_toggled_off"),
        PHOTO("photo"),
        POI("poi")
    }

    override fun withMetadata(metadata: ArrayList<MetadataEntry>) =
        UsageTrackingEventQuickMenu(action, metadata)

    object QuickMenuEventFactory {
        fun quickMenuItemPressed(target: Target): UsageTrackingEventQuickMenu {
            val hashMap = MapUtils.hashMapOf(
                "target" to target.identifier
            )
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            return UsageTrackingEventQuickMenu(
                action = "quick_menu_item_pressed",
                metadata = metadata
            )
        }
    }
}
