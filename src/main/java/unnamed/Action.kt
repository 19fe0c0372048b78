/*
 * Functional interface whose one method takes an AppLaunch and a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

fun interface Action {
    fun perform(startIndex: AppLaunch, handle: Continuation<Any?>): Any?
}
