/*
 * Bundles an offer's product id, optional theme, banner image URL and purchase tracking options in
 * one data class that is kept from code shrinking.
 */
package com.brinefen.tour.feature.billing.ui

import androidx.annotation.Keep
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase

@Keep
data class OfferFragmentArgsCompat(
    val productId: String,
    val theme: String?,
    val bannerImageUrl: String,
    val trackingOptions: UsageTrackingEventPurchase.PurchaseTrackingOptions,
) : j8.v_2 {
    companion object
}
