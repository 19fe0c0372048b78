/*
 * Builds a new RouteUiUpdater for one fragment and mode, passing null as its second argument, and
 * runs it through withContext on the given flow.
 */
package unnamed

import com.brinefen.tour.routing.ui.RoutingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs the [RouteUiUpdater] block for [mode] inside [dispatcher].
 */
internal suspend fun RoutingTaskContinuation(
    scope: CoroutineScope,
    dispatcher: Flow<Any?>,
    fragment: RoutingFragment,
    mode: Byte
) {
    withContext(dispatcher, RouteUiUpdater(scope, null, fragment, mode))
}
