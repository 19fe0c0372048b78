// Written from its caller (SettingsFragment, the one screen that extends it): a sheet screen with a toolbar of its own,
// which it finds and titles itself (the older settings screen's updateToolbar); a screen without a toolbar keeps the
// defaults, which find none and set nothing.
package unnamed

import androidx.appcompat.widget.Toolbar

abstract class BaseToolbarFragment(contentLayoutId: Int) : BottomSheetFragment(contentLayoutId) {
    open fun findToolbar(): Toolbar? = null

    open fun setupToolbar(title: String?, showBack: Boolean) {
    }
}
