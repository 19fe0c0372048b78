/*
 * Ties billing client setup to a lifecycle. On create, it builds a client from the context and the
 * holder's purchase listener, stores it in the holder and gives it a BillingSetupListener. That
 * listener resumes a Boolean continuation with the setup outcome. On destroy, and when the service
 * disconnects, the holder is released.
 */
package com.brinefen.mobile.billing.v2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billingconnection.ConnectionHolder
import billingstate.BillingStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

class BillingLifecycleObserver(
    private val connectionHolder: ConnectionHolder,
    private val context: Context?,
    private val continuation: Continuation<Boolean>,
) : DefaultLifecycleObserver {

    /**
     * Both null checks run before any client is built, so a missing context or listener throws
     * IllegalArgumentException and leaves connectionHolder.billingClient unchanged.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val listener = connectionHolder.purchasesUpdatedListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // The new client is stored in the holder first, and the next line reads it back from
        // there.
        connectionHolder.billingClient = b_2(true, context, listener)
        connectionHolder.billingClient?.e(BillingSetupListener(connectionHolder, continuation))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        connectionHolder.release()
    }

    class BillingSetupListener(
        private val connectionHolder: ConnectionHolder,
        private val continuation: Continuation<Boolean>,
    ) : BillingStateListener {
        /**
         * Only response code 0 resumes with true. Codes 5 and 6 are logged with their code and
         * debug message, then resume with false, as every other code does.
         */
        override fun onSetupFinished(result: BillingResult) {
            when (result.responseCode) {
                0 -> {
                    // BillingClient is ready for use.
                    continuation.resume(true)
                }
                5, 6 -> {
                    Timber.p(
                        "Unable to connect to billing client: code=%s, message=%s", result.responseCode, result.debugMessage
                    )
                    continuation.resume(false)
                }
                else -> {
                    continuation.resume(false)
                }
            }
        }

        /**
         * This does the same release as onDestroy and does not resume the continuation.
         */
        override fun onServiceDisconnected() {
            connectionHolder.release()
        }
    }

}
