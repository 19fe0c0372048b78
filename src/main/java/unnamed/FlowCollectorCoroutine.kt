/*
 * Passes the flow to BoundsViewModel.collectEach with a RefreshVisibilityCoroutine built from this
 * scope, binding and index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectFlow(index: Byte, flow: Flow<Any?>, binding: ActivityBinding) {
    BoundsViewModel.collectEach(flow, RefreshVisibilityCoroutine(this, null, binding, index))
}
