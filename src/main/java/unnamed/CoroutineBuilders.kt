/*
 * Static wrappers over kotlinx.coroutines builders. launch forwards to CoroutineLauncher, and
 * withContext passes straight through. async runs on the scope with EmptyCoroutineContext when no
 * context is given.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/** kotlinx.coroutines builders as the code calls them (null context/start = defaults; last value is the defaults mask). */
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /**
     * Unlike launch, there is no start parameter: the coroutine always starts with
     * CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun <T> async(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, mask: Int = 3): Deferred<T> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
