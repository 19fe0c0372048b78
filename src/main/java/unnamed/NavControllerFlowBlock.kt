// Written from its caller (MainActivity: callbackFlow(NavControllerFlowBlock(navController, null, 20)) in the toolbar
// state); assumed: the element is each destination, read from the name (the tree holds no body).
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** callbackFlow block that sends each destination of the nav controller until the flow closes. */
class NavControllerFlowBlock(
    private val navController: NavController,
    completion: Continuation<*>?,
    mode: Int,
) : suspend (ProducerScope<NavDestination>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<NavDestination>) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ -> scope.trySend(destination) }
        navController.addOnDestinationChangedListener(listener)
        scope.awaitClose { navController.removeOnDestinationChangedListener(listener) }
    }
}
