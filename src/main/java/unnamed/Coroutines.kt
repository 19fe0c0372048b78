/*
 * Static coroutine builders under the names these callers use. launch defers to CoroutineLauncher,
 * and async uses the scope with the default start. withContext and switchContext both call the
 * library's withContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/** kotlinx.coroutines' builders as these callers name them (null context/start = defaults; see [CoroutineLauncher]). */
object Coroutines {
    /**
     * Context and start default to null here, so Kotlin callers can leave them out.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, start: CoroutineStart? = null, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun <T> async(scope: CoroutineScope, context: CoroutineContext? = null, block: suspend CoroutineScope.() -> T, mask: Int = 3): Deferred<T> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Identical to withContext, under another name.
     */
    @JvmStatic
    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
