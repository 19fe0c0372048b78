// Written from its caller (SettingsFragment): mode 0 is the toolbar's back button, which pops the child screen the
// fragment added (as the older settings screen's updateToolbar did); 1 is the PRO header, 2 the card shown instead of it
// to a user without PRO: both open the purchase screen referred by the settings (assumed; the older screen left both empty).
package unnamed

import android.view.View
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.settings.ui.SettingsFragment

class SettingsClickListener(private val fragment: SettingsFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode == 0) {
            fragment.childFragmentManager.popBackStack()
        } else {
            (fragment.requireActivity() as MainActivity).billingNavigationDelegate
                .openPurchase(PurchaseTrackingOptions("none", "settings"))
        }
    }
}
