/*
 * Supplies a default process that forwards to processWith, passing DefaultCallbacks.ignoreUpdate
 * and casting the continuation to CoroutineFrame.
 */
package unnamed

import kotlin.coroutines.Continuation

interface FloatAnimator : ValueProcessor {

    override fun process(edge: Edge, target: Float, continuation: Continuation<Any?>): Any? {
        return processWith(edge, target, DefaultCallbacks.ignoreUpdate, continuation as CoroutineFrame)
    }

    fun processWith(edge: Edge, target: Float, valueProvider: Function1<*, *>, continuation: CoroutineFrame): Any?
}
