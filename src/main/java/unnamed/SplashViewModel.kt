// Written from SplashFragment's calls; the payload types of Billing are assumed (no file sets a pending action).
package unnamed

import androidx.lifecycle.ViewModel

/** The splash screen's own state: an action left pending for the splash to run before it routes. */
class SplashViewModel : ViewModel() {
    /** Null when nothing is pending; a plain var that no file of the tree sets yet. */
    var pendingAction: PendingAction? = null

    sealed class PendingAction {
        /** Opens the purchase of a product, for a tour planning when [tourPlanningId] is set. */
        data class Billing(val selectedProduct: BillingProduct, val tourPlanningId: Long?) : PendingAction()

        /** Navigates by a navigation action id. */
        data class DialogAction(val actionId: Int) : PendingAction()
    }
}
