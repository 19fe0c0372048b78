package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/** Opens the purchase screen for a feature; the activity graph hands it out (ActivityComponent). */
interface BillingNavigationDelegate {
    fun openPurchase(options: PurchaseTrackingOptions)

    companion object {
        @JvmStatic
        fun openPurchase(delegate: BillingNavigationDelegate, options: PurchaseTrackingOptions) = delegate.openPurchase(options)
    }
}
