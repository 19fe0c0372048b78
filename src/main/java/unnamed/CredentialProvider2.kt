/*
 * Declares an asynchronous contract for creating and for fetching credentials, plus a device
 * availability check. Each request method takes a cancellation signal, an executor and a callback
 * alongside its input.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Executor

interface CredentialProvider2 {
    fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        signal: CancellationSignal,
        executor: Executor,
        callback: CredentialCallback,
    )

    fun onGetCredential(
        context: Context,
        options: CredentialOptionList,
        signal: CancellationSignal,
        executor: Executor,
        callback: CredentialCallback,
    )

    fun isAvailableOnDevice(): Boolean
}
