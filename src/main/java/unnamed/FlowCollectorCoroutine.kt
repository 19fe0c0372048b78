package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The index passes unchanged to RefreshVisibilityCoroutine with this scope and binding.
 */
suspend fun CoroutineScope.collectFlow(index: Byte, flow: Producer, binding: ActivityBinding) {
    BoundsViewModel.collectEach(flow, RefreshVisibilityCoroutine(this, null, binding, index))
}
