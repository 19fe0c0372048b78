/*
 * Describes what prompted a purchase screen (the triggering feature, the referrer, an optional
 * referrer detail and an optional subscription offer) as a Parcelable value that Android
 * components can pass along. toExtras flattens it into analytics key/value pairs, using each
 * enum's identifier string rather than its Kotlin name. The nested Offer can be built from a
 * SubscriptionOffer through the companion extension.
 */
package com.brinefen.tour.core.usageTracking.events

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import re.SubscriptionOffer

@Keep
@Parcelize
data class PurchaseTrackingOptions(
    val feature: Feature,
    val referrer: Referrer,
    val referrerDetails: ReferrerDetails? = null,
    val offer: Offer? = null,
) : Parcelable {

    /**
     * The two trigger keys are always written, while the detail and offer keys are added only when
     * non-null, so no null ever becomes a value. For example, DETAILED_MAPS from MAP with a
     * Promotion offer whose name is null gives {trigger_feature=detailed_maps,
     * trigger_referrer=map, offer_type=promotion}.
     */
    fun toExtras(): Map<String, Any> = buildMap {
        this["trigger_feature"] = feature.identifier
        this["trigger_referrer"] = referrer.identifier
        referrerDetails?.identifier?.let { this["trigger_referrer_details"] = it }

        // The label names the class's own property inside the map builder; offerId is never
        // exported.
        this@PurchaseTrackingOptions.offer?.let { offer ->
            this["offer_type"] = offer.offerType.identifier
            offer.offerName?.let { this["offer_name"] = it }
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
        WEBCAMS("webcams")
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
        LINK("link"),
        WEATHER_DETAILS("weather_details"),
    }

    @Keep
    enum class ReferrerDetails(val identifier: String) {
        BUTTON("button"),
        MAP("map"),
        OVERLAY_PICKER("overlay_picker"),
        MENU("menu")
    }

    @Keep
    @Parcelize
    data class Offer(
        val offerId: Long,
        val offerName: String?,
        val offerType: OfferType,
    ) : Parcelable {
        companion object {
            /** Maps a subscription offer to the offer reported with purchase tracking. */
            fun SubscriptionOffer.fromSubscriptionOffer(): Offer = Offer(
                offerId = id,
                offerName = name,
                offerType = when (type) {
                    SubscriptionOffer.Type.Winback -> OfferType.Wbo
                    SubscriptionOffer.Type.Promotion -> OfferType.Promotion
                }
            )
        }
    }

    @Keep
    enum class OfferType(
        val identifier: String,
    ) {
        Wbo("wbo"),
        Promotion("promotion");

        companion object
    }
}
