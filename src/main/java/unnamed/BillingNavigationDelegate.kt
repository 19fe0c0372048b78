package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/**
 * Opens the purchase screens; the activity graph hands out its implementer, PaywallNavigator (ActivityComponent,
 * SwitchingProvider's id 4), whose members are the abstract ones here. The callers' names are those members:
 * openPurchase is navigateToCheckout (its one-argument form with the default offer), openProductPurchase is
 * startPurchase (the older splash's startPurchase(offer, startup-conversion options, false)). The offer that
 * startPurchase opens is assumed to be StartupOffer (PaywallNavigator named it PaywallSource, in no file; its fields
 * fit the PromotionalOfferOptions built from it).
 */
interface BillingNavigationDelegate {
    fun startPurchase(source: StartupOffer, options: PurchaseTrackingOptions, showPaywallOnClose: Boolean)

    fun navigateToOffers()

    fun navigateToProduct(productId: String?)

    fun navigateToCheckout(options: PurchaseTrackingOptions, offer: PaywallOffer)

    /** The default offer is PaywallOptions' own default (assumed). */
    fun openPurchase(options: PurchaseTrackingOptions) =
        navigateToCheckout(options, PaywallOffer.ShowActiveOfferInstead(null))

    /** The splash's pending purchase. */
    fun openPurchase(options: PurchaseTrackingOptions, offer: PaywallOffer) = navigateToCheckout(options, offer)

    fun openProductPurchase(product: StartupOffer, options: PurchaseTrackingOptions) =
        startPurchase(product, options, false)

    /** The push offer proxy's offer: opens its purchase with the push's tracking options; onDismiss ends the proxy. */
    fun offer(offerType: StartupOffer, onDismiss: () -> Unit, context: PurchaseTrackingOptions) {
        startPurchase(offerType, context, false)
        onDismiss()
    }

    companion object {
        @JvmStatic
        fun openPurchase(delegate: BillingNavigationDelegate, options: PurchaseTrackingOptions) = delegate.openPurchase(options)
    }
}
