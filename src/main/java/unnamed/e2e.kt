package unnamed

import java.util.concurrent.CancellationException

/**
 * This exception is a subclass of [CancellationException]
 */
class e2e(time: Long): CancellationException("Timed out waiting for $time ms") {
    /**
     * No stack is captured; the trace is always AppUtilities.emptyStackTrace.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = AppUtilities.emptyStackTrace

        return this
    }
}
