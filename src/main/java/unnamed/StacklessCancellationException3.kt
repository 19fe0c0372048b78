/*
 * CancellationException base whose fillInStackTrace sets a shared empty stack trace instead of
 * capturing one.
 */
package unnamed

abstract class StacklessCancellationException3(message: String) : java.util.concurrent.CancellationException(message) {
    final override fun fillInStackTrace(): Throwable {
        stackTrace = AbstractCallback.EMPTY_STACK_TRACE
        return this
    }
}
