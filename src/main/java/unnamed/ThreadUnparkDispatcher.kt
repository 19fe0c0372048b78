package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine bound to a captured thread; when it completes on another thread, the captured thread is unparked.
 */
class ThreadUnparkDispatcher(context: CoroutineContext, private val thread: Thread, private val job: LoopDispatcher) :
    CoroutineBase<Any?>(context, true) {
    override fun afterCompletion(state: Any?) {
        val currentThread = Thread.currentThread()
        // Skip unparking when completion runs on the captured thread itself, since that thread
        // cannot be parked then.
        if (currentThread != thread) LockSupport.unpark(thread)
    }
}
