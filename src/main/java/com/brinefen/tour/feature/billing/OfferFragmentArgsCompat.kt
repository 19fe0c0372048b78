/*
 * Navigation arguments for the offer screen: a product id, an optional theme, a banner image URL
 * and purchase tracking options. @Keep keeps the class from being removed by code shrinking.
 */
package com.brinefen.tour.feature.billing

import androidx.annotation.Keep
import androidx.navigation.NavArgs
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase

@Keep
data class OfferFragmentArgsCompat(
    val productId: String,
    val theme: String?,
    val bannerImageUrl: String,
    val trackingOptions: UsageTrackingEventPurchase.PurchaseTrackingOptions,
) : NavArgs {
    companion object
}
