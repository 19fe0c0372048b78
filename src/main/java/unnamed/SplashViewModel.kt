// Written from SplashFragment's calls; the payload types of Billing are those of the delegate's member the splash calls
// (no file sets a pending action).
package unnamed

import androidx.lifecycle.ViewModel
import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions

/** The splash screen's own state: an action left pending for the splash to run before it routes. */
class SplashViewModel : ViewModel() {
    /** Null when nothing is pending; a plain var that no file of the tree sets yet. */
    var pendingAction: PendingAction? = null

    sealed class PendingAction {
        /**
         * Opens the paywall with the tracking options and offer the splash hands to BillingNavigationDelegate's
         * two-argument openPurchase (its navigateToCheckout); the field names are the splash's reads.
         */
        data class Billing(val selectedProduct: PurchaseTrackingOptions, val tourPlanningId: PaywallOffer) : PendingAction()

        /** Navigates by a navigation action id. */
        data class DialogAction(val actionId: Int) : PendingAction()
    }
}
