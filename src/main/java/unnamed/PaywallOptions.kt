/*
 * Serializable arguments for a paywall: feature, referrer, optional details and an offer.
 */
package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer
import kotlinx.serialization.Serializable

@Serializable
data class PaywallOptions(
    val feature: PaywallFeature,
    val referrer: PaywallReferrer,
    val referrerDetails: ReferrerDetails? = null,
    val offer: PaywallOffer = PaywallOffer.ShowActiveOfferInstead(null),
)
