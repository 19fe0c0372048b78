/*
 * Declares a channel's sending side: suspending and immediate sends, closing, and close
 * notification.
 */
package unnamed

public interface SendChannel<E> {
    public fun invokeOnClose(handler: (Throwable?) -> Unit)
    public suspend fun send(element: E)
    public fun trySend(element: E): Any
    public fun close(cause: Throwable?): Boolean
    public fun isClosedForSend(): Boolean
}
