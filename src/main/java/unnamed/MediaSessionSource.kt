/*
 * Exposes playback state as a StateFlow and declares control calls that each take a continuation
 * and return Any?, with setPosition and seekTo taking an ExecutionContinuation instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

interface MediaSessionSource {
    fun getState(): StateFlow<*>

    fun start(continuation: Continuation<Any?>): Any?

    fun load(assetId: String, continuation: Continuation<Any?>): Any?

    fun pause(continuation: Continuation<Any?>): Any?

    fun stop(continuation: Continuation<Any?>): Any?

    fun skipBy(offsetMs: Long, continuation: Continuation<Any?>): Any?

    fun setPosition(positionMs: Long, callback: ExecutionContinuation): Any?

    fun seekTo(targetMs: Long, callback: ExecutionContinuation): Any?
}
