/*
 * Navigator for dialog destinations: navigating pushes each entry onto the navigator state in
 * order, and popping removes entries up to popUpTo, then marks later in-progress transitions
 * complete.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
public class DialogNavigator : NavigatorBase() {

    override fun createState(): NavDestination =
        DialogDestination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean
    ) {
        state.pop(popUpTo, savedState)
        // If popUpTo is no longer in the transitions list, indexOf yields -1, so every in-progress
        // entry is marked complete.
        val poppedIndex = state.transitionsInProgress.flow.value.indexOf(popUpTo)
        // Complete the transitions of the entries after the popped one
        state.transitionsInProgress.flow.value.forEachIndexed { index, entry ->
            if (index > poppedIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }

}
