package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Returns a block that switches to [context] and runs the [ScopedTask] of the given [variant]
 * with the calling scope and [target].
 */
fun switchedTask(context: CoroutineContext, target: TaskTarget, variant: Byte): suspend CoroutineScope.() -> Unit = {
    withContext(context, ScopedTask(this, null, target, variant))
}
