/*
 * Coroutine context element registered under ResultElementKey that can produce a computed result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ContextElementWithResult : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = ResultElementKey

    fun computeResult(): Any?
}
