package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Sender role of a request-response platform.
 */
@RequestPlatformApi
interface RequestSender {
    /**
     * Sends a request to the receiver role of this platform.
     *
     * @param requestType Platform-specific discriminator for the request type
     * @param originalRequest The original typed request object
     * @param deliver Callback to invoke when the response is received
     * @param capability Optional capability token
     */
    fun startRequest(
        requestType: Int,
        originalRequest: RequestKind,
        deliver: (Any?) -> Unit,
        capability: ComposableLambda?
    )

    /**
     * Cancels an outgoing request sent to the receiver role of this platform.
     *
     * @param originalRequest The typed request object to cancel
     * @param capability Optional capability token
     */
    fun cancelRequest(originalRequest: KindDispatcher, capability: ComposableLambda?)
}
