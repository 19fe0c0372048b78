/*
 * Immutable record of feature, referrer, optional referrer details and the PaywallOffer.
 */
package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer

data class PaywallRequest(
    @JvmField val feature: String,
    @JvmField val referrer: String,
    @JvmField val referrerDetails: String?,
    @JvmField val offer: PaywallOffer
)
