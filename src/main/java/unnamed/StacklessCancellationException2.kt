/*
 * Cancellation exception base that skips stack capture. fillInStackTrace installs a shared empty
 * trace and returns itself.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException2 internal constructor(message: String) : CancellationException(message) {
    final override fun fillInStackTrace(): Throwable {
        stackTrace = AbstractCallback.EMPTY_STACK_TRACE
        return this
    }
}
