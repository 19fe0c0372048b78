// Written from its caller (SettingsFragment.setupToolbar): a navigation click listener that does nothing.
package unnamed

import android.view.View

class DisabledNavigationClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
