/*
 * A click callback that picks a settings action from an integer type. Values 0 and 3 to 6 replace
 * the child fragment, 1 shows the navigation delegate, and 2 asks the view model to recommend the
 * app.
 */
package unnamed

import com.brinefen.tour.settings.ui.SettingsFragment

class SettingsClickAction(
    private val owner: SettingsFragment,
    private val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Any type outside 0 to 6 falls to the else branch and opens ListInjectTarget.
        when (type) {
            0 -> owner.replaceChildFragment(AboutFragment())
            1 -> {
                val delegate = owner.settingsNavigationDelegate
                delegate.show()
            }
            2 -> {
                val viewModel = owner.viewModel
                // recommendApp tracks the invite before it emits the share event, in that order.
                viewModel.recommendApp()
            }
            3 -> owner.replaceChildFragment(DeletedActivitiesFragment())
            4 -> owner.replaceChildFragment(CacheSettingsFragment())
            5 -> owner.replaceChildFragment(MapLayerSelectionFragment())
            6 -> owner.replaceChildFragment(SensorsFragment())
            else -> owner.replaceChildFragment(ListInjectTarget())
        }
    }
}
