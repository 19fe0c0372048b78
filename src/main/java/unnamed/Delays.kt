package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/**
 * kotlinx.coroutines delay. The two-argument forms take the caller's continuation and return
 * COROUTINE_SUSPENDED while suspended, as compiled code does.
 */
object Delays {
    @JvmStatic @JvmName("delaySuspending") suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    @JvmStatic fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun delayBy(timeMillis: Long, continuation: Continuation<Unit>): Any? = delay(timeMillis, continuation)
    @JvmStatic suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    @JvmStatic suspend fun delayDuration(duration: Duration) = kotlinx.coroutines.delay(duration)
}
