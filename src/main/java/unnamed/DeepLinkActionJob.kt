// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a deep link's favorite action through the executor whose scope it is launched in. */
class DeepLinkActionJob(
    private val action: FavoriteTourAction,
    private val executor: DeepLinkActionExecutor,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        executor.execute(action)
    }
}
