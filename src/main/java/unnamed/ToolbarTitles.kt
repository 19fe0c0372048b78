// Written from its callers (UtilsOverviewFragment, UtilEmergencyNumbersFragment, HiltComposeFragment): sets a screen's title through the activity's title (assumed; the older MainActivity.setToolbarTitle set its action bar's, which this MainActivity lacks).
package unnamed

import androidx.fragment.app.Fragment

object ToolbarTitles {
    @JvmStatic
    fun setTitle(fragment: Fragment, title: UiText) {
        val activity = fragment.activity ?: return
        activity.title = title.resolve(activity)
    }
}
