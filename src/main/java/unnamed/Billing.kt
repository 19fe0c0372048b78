/*
 * Holds purchase tracking options with a paywall offer; the one-argument constructor defaults the
 * offer to ShowActiveOfferInstead(null).
 */
package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

data class Billing(
    val trackingOptions: PurchaseTrackingOptions,
    val offer: PaywallOffer,
) : DeepLinkListener {
    constructor(options: PurchaseTrackingOptions) : this(options, ShowActiveOfferInstead(null))
}
