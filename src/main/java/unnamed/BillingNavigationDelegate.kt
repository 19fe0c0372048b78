package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/** Opens the purchase screen for a feature; the activity graph hands it out (ActivityComponent). */
interface BillingNavigationDelegate {
    fun openPurchase(options: PurchaseTrackingOptions)

    /** Opens the purchase of [product], for the tour planning [tourPlanningId] when set (the splash's pending purchase; parameter types assumed). */
    fun openPurchase(product: BillingProduct, tourPlanningId: Long?)

    /** Opens the purchase of [product], tracked with [options] (the splash's startup product; product type assumed). */
    fun openProductPurchase(product: BillingProduct, options: PurchaseTrackingOptions)

    companion object {
        @JvmStatic
        fun openPurchase(delegate: BillingNavigationDelegate, options: PurchaseTrackingOptions) = delegate.openPurchase(options)
    }
}
