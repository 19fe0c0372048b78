// Written from SplashFragment's reads (the splash's routing state); the field types are assumed where noted.
package unnamed

/**
 * What the splash routes to at the start. The splash checks the fields in a fixed order and follows
 * the first that is set (see SplashFragment.handleSplashState).
 */
data class SplashViewState(
    val isSearch: Boolean,
    val feature: SplashFeature?,
    /** The startup offer the splash opens the purchase of (BillingNavigationDelegate.openProductPurchase's offer; type assumed). */
    val billingProduct: StartupOffer?,
    /** The announced feature the dialog opens with, by its enum name (FeatureAnnouncementVariant). */
    val dialogFeature: Enum<*>?,
    val itemId: Int?,
    val conversionPurchase: Boolean,
    val loginRequired: Boolean,
    val skipOnboarding: Boolean,
)
