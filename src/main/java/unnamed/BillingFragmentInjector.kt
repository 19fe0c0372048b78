/*
 * Injects a BillingFragment's members; as an internal interface, it is visible only inside its
 * module.
 */
package unnamed

import com.brinefen.tour.billing.ui.billing.BillingFragment

internal interface BillingFragmentInjector {
    fun injectBillingFragment(fragment: BillingFragment)
}
