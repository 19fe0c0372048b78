package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/**
 * Result of resolving a deep link: a screen to open, or the paywall ([unnamed.Billing]).
 */
sealed interface DeepLinkListener {
    data class ResolvedScreen(val screen: ScreenArguments) : DeepLinkListener

    companion object {
        fun Billing(trackingOptions: PurchaseTrackingOptions): DeepLinkListener = unnamed.Billing(trackingOptions)

        fun Billing(trackingOptions: PurchaseTrackingOptions, offer: PaywallOffer): DeepLinkListener =
            unnamed.Billing(trackingOptions, offer)
    }
}
