// Written from its callers (UtilsOverviewFragment, UtilEmergencyNumbersFragment, HiltComposeFragment): sets a screen's title as the older MainActivity.setToolbarTitle did, through the activity's title.
package unnamed

import androidx.fragment.app.Fragment

object ToolbarTitles {
    @JvmStatic
    fun setTitle(fragment: Fragment, title: UiText) {
        val activity = fragment.activity ?: return
        activity.title = title.resolve(activity)
    }
}
