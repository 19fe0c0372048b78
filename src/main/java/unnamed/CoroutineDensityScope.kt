/*
 * Serves as a per-handler pointer-input scope that delegates density, size and event queries to a
 * ContentCoroutine. The same object is also the Continuation that completes the handler.
 * awaitEvent parks the caller in a cancellable Presenter and stores it, together with the
 * requested pass, in continuation and inputMode, where the delegate can resume it with the next
 * event. withTimeout races the block against a TimeoutTask launched in the delegate's coroutine
 * scope. When the handler finishes, resumeWith unregisters it from the delegate's handlers under
 * the delegate's lock, then forwards the result to completion.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.coroutines.Continuation

internal class CoroutineDensityScope(
    private val delegate: ContentCoroutine,
    private val completion: Presenter
) : PlaybackContinuation, Aligner, Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext
    /**
     * Pending awaitEvent continuation, replaced on each call. withTimeout fails it when the
     * timeout is not positive.
     */
    var continuation: Presenter? = null
    var inputMode: EventPass = EventPass.Main

    override fun toDp(px: Float) = px / getDensity()

    // Half of the amount by which the minimum touch target exceeds the size, packed as two floats.
    override fun extendedTouchPadding(): Long {
        val minimumSize = delegate.toPxSize(requireNode(delegate).viewConfiguration.minimumTouchTargetSize())
        val size = delegate.size
        // The size is packed as two ints while the minimum is packed as float bits. Example: a
        // minimum of 48x48 and a size of 40x30 give 4 horizontally and 9 vertically. A side
        // already larger than the minimum gives 0.
        val horizontal = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun roundSpToPx(value: Long): Int = delegate.roundSpToPx(value)

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    override fun spToPx(value: Long): Float = delegate.spToPx(value)

    override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    /**
     * A timeout of zero or less immediately fails any parked awaitEvent with
     * EventTimeoutException, but the block still runs.
     */
    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend PlaybackContinuation.() -> T): T {
        if (timeMillis <= 0L) {
            continuation?.resumeWith(Result.failure<TouchEvent>(EventTimeoutException(timeMillis)))
        }
        val job = delegate.coroutineScope().launch(block = TimeoutTask(timeMillis, this, null))
        try {
            return block(this)
        } finally {
            // Cancelling in finally stops the timer once the block ends, whether it returned or
            // threw.
            job.cancel(TimeoutCancelled)
        }
    }

    override fun toDpSize(size: Long): Long = delegate.toDpSize(size)

    override fun toPxSize(size: Long): Long = delegate.toPxSize(size)

    /**
     * Only EventTimeoutException becomes null. Any other failure propagates.
     */
    override suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PlaybackContinuation.() -> T): T? =
        try {
            withTimeout(timeMillis, block)
        } catch (e: EventTimeoutException) {
            null
        }

    override fun currentEvent(): TouchEvent = delegate.currentEvent

    override fun spToDp(value: Long): Float = delegate.spToDp(value)

    override fun size(): Long = delegate.size

    override fun getViewConfiguration(): ItemSizeSpec = requireNode(delegate).viewConfiguration

    override fun getDensity(): Float = delegate.getDensity()

    override suspend fun awaitEvent(pass: EventPass): TouchEvent =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val cancellable = Presenter(1, uCont.intercepted())
            cancellable.initCancellability()
            inputMode = pass
            continuation = cancellable
            // Either suspends until the delegate resumes the stored continuation, or returns a
            // result that is already available.
            cancellable.getResult()
        }

    override fun pxToSp(value: Float): Long = delegate.pxToSp(value)

    override fun intToDp(value: Int): Float = delegate.intToDp(value)

    override fun pxToDp(value: Float): Float = value / getDensity()

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the delegate's lock, before completion runs, so the delegate's
        // handler list no longer holds this scope when the handler's result is delivered.
        synchronized(delegate.lock) { delegate.handlers.remove(this) }
        completion.resumeWith(result)
    }

    override fun getFontScale(): Float = delegate.getFontScale()
}
