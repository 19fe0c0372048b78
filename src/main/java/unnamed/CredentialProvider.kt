/*
 * Suspends a credential-creation request until a provider backend answers through a continuation
 * callback. The default method ties a cancellation signal to coroutine cancellation and picks the
 * best backend for the request. It then forwards the call to that backend, or fails the callback
 * with a configuration error when no backend is found.
 */
package unnamed

import android.app.Activity
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine

interface CredentialProvider {

    /** Creates a credential through the best available provider backend for [request]. */
    suspend fun createCredential(
        context: Activity,
        request: CreateRequest,
    ): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the signal that is handed to the backend.
            continuation.invokeOnCancellation(SignalCanceller(signal, 1))
            val callback = ContinuationCallback(continuation, 1)
            val executor = InlineExecutor(1)
            // Assumes the implementer is CredentialProviderImpl; any other type throws
            // ClassCastException.
            val impl = this as CredentialProviderImpl
            val backend = ProviderLocator(impl.context as Activity, 12).bestProviderFor(request)
            if (backend == null) {
                callback.onError(
                    ProviderConfigurationException(
                        "createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
            } else {
                backend.onCreateCredential(context, request, signal, executor, callback)
            }
        }
}
