/*
 * Cancellation base class that skips stack capture, assigning a shared empty trace instead.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException(s: String?) : CancellationException(s) {
    final override fun fillInStackTrace(): Throwable {
        this.stackTrace = AbstractCallback.EMPTY_STACK_TRACE
        return this
    }
}
