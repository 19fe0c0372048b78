/*
 * Holds the offer screen's navigation arguments as a NavArgs data class; the empty companion
 * allows companion extension functions.
 */
package com.brinefen.tour.feature.billing.ui.offer

import androidx.annotation.Keep
import androidx.navigation.NavArgs
import com.brinefen.tour.core.usageTracking.events.PurchaseTrackingOptions

@Keep
data class OfferFragmentArgsCompat(
    val productId: String,
    val theme: String?,
    val bannerImageUrl: String,
    val trackingOptions: PurchaseTrackingOptions,
) : NavArgs {
    companion object
}
