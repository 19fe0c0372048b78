// Written from its callers (the Hilt bases of UtilsOverviewFragment and UtilEmergencyNumbersFragment): the utilities'
// part of the fragment component.
package unnamed

import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersFragment
import com.brinefen.tour.settings.ui.util.UtilsOverviewFragment

interface UtilsOverviewFragmentInjector {
    fun injectUtilsOverviewFragment(fragment: UtilsOverviewFragment)

    fun injectUtilEmergencyNumbersFragment(fragment: UtilEmergencyNumbersFragment)
}
