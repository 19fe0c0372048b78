/*
 * Coroutine context element that stores and returns an untyped session; S is not used by its
 * members.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScopedSessionElement<S> : CoroutineContext.Element {
    fun setSession(session: Any?)

    fun getSession(): Any?
}
