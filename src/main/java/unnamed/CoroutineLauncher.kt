/*
 * Static launch and withContext over kotlinx.coroutines for callers that pass nulls. A null
 * context or start is replaced by the library default before the scope's launch runs. launchTask
 * and c forward to launch unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch and withContext as the code calls them (null context/start = defaults). */
object CoroutineLauncher {
    /**
     * A null context becomes EmptyCoroutineContext, so only the scope's context applies; a null
     * start becomes DEFAULT.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * Same result as launch; it only forwards under another name.
     */
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
