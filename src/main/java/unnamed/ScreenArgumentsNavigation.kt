// Written from its caller (MainEventCollector); behaviour inferred from its name and types, not held by the tree.
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import timber.log.Timber

/** Navigates to the screen of [screen] with its arguments; an unknown destination is logged and dropped. */
fun NavController.navigateSafe(screen: ScreenArguments, navOptions: NavOptions?) {
    try {
        navigate(screen.layoutId, screen.arguments, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Navigation to %s failed", screen)
    }
}
