package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

object NavigationExtensions {
    /**
     * Navigates, unless the action is unknown from the current destination (a second tap after
     * the first one already navigated); that failure is logged and dropped.
     */
    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
        try {
            navController.navigate(directions, navOptions)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Navigation to %s failed", directions)
        }
    }
}

fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions?) =
    NavigationExtensions.navigateSafe(this, directions, navOptions)

fun NavController.navigateSafe(resId: Int, navOptions: NavOptions?) {
    try {
        navigate(resId, null, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Navigation to %d failed", resId)
    }
}
