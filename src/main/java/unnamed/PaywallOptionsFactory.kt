// Written from PaywallNavigator's calls (buildPaywallOptions, and the PaywallOptions it builds from a purchase's
// tracking options). The offer's fields map by name and type onto PromotionalOfferOptions: id, name and type as the
// offer's, the style's theme as theme and its header background image as the banner image (as StartupOfferEntity
// stores the same offer's banner_image_url beside its theme; assumed). Kotlin-side because Java can't read or pass the
// tracking options' value-class members.
package unnamed

import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

object PaywallOptionsFactory {
    /** The options of [offer] as a promotional offer shown for the feature and referrer of [options]. */
    @JvmStatic
    fun buildPaywallOptions(offer: StartupOffer, options: PurchaseTrackingOptions): PromotionalOfferOptions =
        PromotionalOfferOptions(
            offerId = offer.id,
            offerName = offer.name,
            offerType = offer.type,
            theme = offer.style.theme,
            bannerImageUrl = offer.style.headerBackgroundImageUrl,
            feature = options.feature.identifier,
            referrer = options.referrer.identifier,
            referrerDetails = options.referrerDetails?.identifier,
        )

    /** The paywall's options: the feature, referrer and referrer details of [options] with [offer]. */
    @JvmStatic
    fun paywallOptions(options: PurchaseTrackingOptions, offer: PaywallOffer): PaywallOptions =
        PaywallOptions(options.feature, options.referrer, options.referrerDetails, offer)
}
