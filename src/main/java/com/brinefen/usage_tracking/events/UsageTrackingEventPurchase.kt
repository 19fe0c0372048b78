/*
 * Builds purchase analytics events. PurchaseEventFactory puts a product id, and for a success also
 * a price and currency, into a string-keyed map. It passes each map entry with its key to
 * MetadataUtils.addEntry to fill a MetadataEntry list, then wraps that list with a fixed action
 * name. PurchaseTrackingOptions.toMetadata builds the same kind of list from the feature, referrer
 * and optional offer, using the enums' identifier strings as values. Succeeded and canceled events
 * go to EventHandlers.All, while intended and failed events keep the constructor's default handler
 * set.
 */
package com.brinefen.usage_tracking.events

import collections.MapUtils
import util.MetadataUtils
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import handlers.EventHandlers
import tracking.TrackingEvent
import metadata.MetadataEntry

data class UsageTrackingEventPurchase(
    override val action: String,
    override val metadata: List<MetadataEntry>? = null,
    override val handlers: EventHandlers = EventHandlers.AllExceptAppsFlyer,
) : TrackingEvent {
    /**
     * copy keeps action and handlers, so an event built with EventHandlers.All keeps that set
     * after its metadata is replaced.
     */
    override fun withMetadata(metadata: ArrayList<MetadataEntry>) = this.copy(metadata = metadata)

    /**
     * Parcelize makes the options Parcelable so they can be carried in a Bundle or Intent extra;
     * Keep stops code shrinking from removing or renaming the class.
     */
    @Keep
    @Parcelize
    data class PurchaseTrackingOptions(
        val feature: Feature,
        val referrer: Referrer,
        val referrerDetails: ReferrerDetails? = null,
        val offer: Offer? = null,
    ) : Parcelable {
        @Keep
        @Parcelize
        data class Offer(
            val offerName: String?,
            val offerType: OfferType,
        ) : Parcelable

        // trigger_feature and trigger_referrer are always present; e.g. OFFLINE_MAPS from MAP with
        // Offer(null, Promotion) and no details gives offline_maps, map and promotion, with no
        // trigger_referrer_details or offer_name key.
        fun toMetadata(): List<MetadataEntry> {
            // Optional values are only included when they are set
            val hashMap = MapUtils.toMap(
                mutableMapOf<String, Any>(
                    "trigger_feature" to feature.identifier,
                    "trigger_referrer" to referrer.identifier,
                ).apply {
                    if (referrerDetails != null) {
                        put("trigger_referrer_details", referrerDetails.identifier)
                    }
                    if (offer != null) {
                        put("offer_type", offer.offerType.identifier)
                        val offerName = offer.offerName
                        // An offer with a null name still reports offer_type; only offer_name is
                        // dropped.
                        if (offerName != null) {
                            put("offer_name", offerName)
                        }
                    }
                }
            )
            // Sized to the map's entry count; each entry is handed with its key and this list to
            // MetadataUtils.addEntry.
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            return metadata
        }
    }

    @Keep
    enum class Feature(val identifier: String) {
        ALL_MAPS("all_maps"),
        AVALANCHE_OVERLAY("avalanche_overlay"),
        DETAILED_MAPS("detailed_maps"),
        HYBRID_MAPS("hybrid_maps"),
        LEAVE_TRACK_ALERT("leave_track_alert"),
        LIVE_TRACKING("live_tracking"),
        MEASURE_DISTANCE("distance_measurement"),
        NONE("none"),
        NO_ADDS("no_ads"),
        OFFLINE_MAPS("offline_maps"),
        PEAK_FINDER("peakfinder"),
        SLOPE_LAYER("slope_overlay"),
        THREE_D_TOUR("3d_map"),
        TOUR_TRANSLATIONS("translations"),
        WEATHER_RADAR("weather_radar"),
        WEBCAMS("webcams"),
    }

    @Keep
    enum class Referrer(val identifier: String) {
        ACTIVITY_DETAILS("activity_details"),
        DISCOVERY("discover"),
        FEATURE_ANNOUNCEMENT("feature_announcement"),
        MAP("map"),
        MY_BRINEFEN("my_brinefen"),
        ONBOARDING("onboarding"),
        PEAKFINDER_PREVIEW_LABEL("peakfinder_preview_label"),
        PLANNING("planning"),
        PUSH("push"),
        QUICK_MENU("quick_map_actions"),
        ROUTING_DETAILS("planning_details"),
        SETTINGS("settings"),
        STARTUP_CONVERSION("startup_conversion"),
        TOUR_3D_MAP("3D_tour_map_preview"),
        TOUR_DETAILS("tour_details"),
        UTILS("utils"),
    }

    @Keep
    enum class ReferrerDetails(val identifier: String) {
        BUTTON("button"),
        MAP("map"),
        OVERLAY_PICKER("overlay_picker"),
        MENU("menu"),
    }

    @Keep
    enum class OfferType(val identifier: String) {
        Wbo("wbo"),
        Promotion("promotion")
    }

    object PurchaseEventFactory {
        /**
         * Metadata holds only the product key, and handlers fall back to the constructor default.
         */
        fun purchaseIntended(
            product: String,
        ): UsageTrackingEventPurchase {
            val hashMap = MapUtils.toMap(
                mutableMapOf<String, Any>(
                    "product" to product,
                )
            )
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            return UsageTrackingEventPurchase(
                action = "iap_purchase_intended",
                metadata = metadata,
            )
        }

        fun purchaseSucceeded(
            product: String,
            currency: String?,
            price: Double?,
        ): UsageTrackingEventPurchase {
            val hashMap = MapUtils.toMap(
                mutableMapOf<String, Any>(
                    "product" to product,
                ).apply {
                    // Price and currency are added together or not at all: price 4.99 with a null
                    // currency yields only product.
                    if (price != null && currency != null) {
                        put("price", price)
                        put("currency", currency)
                    }
                }
            )
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            // Unlike the intended and failed events, this one targets EventHandlers.All.
            return UsageTrackingEventPurchase(
                action = "iap_purchase_succeeded",
                metadata = metadata,
                handlers = EventHandlers.All,
            )
        }

        fun purchaseFailed(
            product: String,
        ): UsageTrackingEventPurchase {
            val hashMap = MapUtils.toMap(
                mutableMapOf<String, Any>(
                    "product" to product,
                )
            )
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            return UsageTrackingEventPurchase(
                action = "iap_purchase_failed",
                metadata = metadata,
            )
        }

        fun purchaseCanceled(
            product: String,
        ): UsageTrackingEventPurchase {
            val hashMap = MapUtils.toMap(
                mutableMapOf<String, Any>(
                    "product" to product,
                )
            )
            val metadata = ArrayList<MetadataEntry>(hashMap.size)
            for (entry in hashMap.entries) {
                MetadataUtils.addEntry(entry, entry.key, metadata)
            }
            // Like the succeeded event, the canceled event targets EventHandlers.All.
            return UsageTrackingEventPurchase(
                action = "iap_purchase_canceled",
                metadata = metadata,
                handlers = EventHandlers.All,
            )
        }
    }
}
