/*
 * Shows that DistanceSelectionFragment, once a destination of MainActivity's graph, hands the
 * chosen steps to its parent and pops back. The test navigates to it from an opened tab,
 * subscribes to the shared model's events, checks the two switches and the disabled next button,
 * then picks the maximum and taps next. It expects exactly one emitted list and the tab's
 * destination again.
 */
package unnamed

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views

@RunWith(RobolectricTestRunner::class)
class DistanceSelectionFragmentTest {
    // Nothing running opens the distance selection (no destination, action or class names it), so the test adds it as
    // a destination of MainActivity's graph; it shares its model with its parent, the nav host, which takes the result.
    @Test
    fun theChosenMaximumIsHandedToTheParentAndTheSelectionCloses() {
        // Opens MainActivity on the tab with this bottom navigation item id; its destination is
        // recorded next so the return can be checked.
        val main = MainTabs.open(2131362089)
        val tab = main.navController.currentDestination!!.id
        // Built with the graph's own fragment navigator so navigate() can instantiate the fragment
        // from its class name.
        val destination = FragmentNavigator.Destination(main.navController.navigatorProvider.getNavigator<FragmentNavigator>("fragment"))
            .apply { id = View.generateViewId(); setClassName(DistanceSelectionFragment::class.java.name) }
        main.navController.graph.addDestination(destination)
        main.navController.navigate(destination.id)
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val selection = { host.childFragmentManager.fragments.filterIsInstance<DistanceSelectionFragment>().firstOrNull() }
        // The fragment's view exists before its content; a Switch among its views shows the
        // options are rendered.
        idleUntil { selection()?.view?.let { views(it).any { v -> v is Switch } } == true }
        val root = selection()!!.requireView()
        val handed = mutableListOf<List<FilterStep>>()
        // Collection starts before any click so the single emission after next is caught;
        // ViewModelProvider(host) gives the model held by the nav host.
        host.lifecycleScope.launch { ViewModelProvider(host)[DistanceSelectionViewModel::class.java].events.collect { handed += it } }

        val switches = views(root).filterIsInstance<Switch>().associateBy { it.text.toString() }
        assertEquals(setOf("Minimum distance", "Maximum distance"), switches.keys)
        val next = root.findViewById<View>(R.id.next_button)
        // Next stays disabled until a distance option is switched on.
        assertFalse(next.isEnabled)

        switches.getValue("Maximum distance").performClick()
        idleUntil { next.isEnabled }
        assertTrue(views(root.findViewById(R.id.step_list)).any { it is TextView && it.text == "Distance 2" })
        next.performClick()
        idleUntil { main.navController.currentDestination?.id == tab }

        // One emission, holding only MaxDistance: the minimum switch was never touched.
        assertEquals(listOf(listOf(FilterStep.MaxDistance)), handed)
        assertEquals(tab, main.navController.currentDestination?.id)
    }
}
