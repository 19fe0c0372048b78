/*
 * Keeps a Compose boolean state in sync with navigation, setting it false while the controller's
 * current destination has the given id.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationVisibilityListener(
    private val visible: MutableState<Boolean>,
    private val navController: NavController,
    private val destinationId: Int?,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Reads the stored navController rather than the passed destination; with a null
        // destinationId and an empty back stack, null != null gives false.
        visible.value = navController.currentBackStackEntry?.destination?.id != destinationId
    }
}
