/*
 * Receives activity results through a ResultReceiver on the given Handler and routes each one by
 * type to either credential handling or in-app message handling. For types 0 and 1, the result
 * Bundle first goes to CredentialController.reportIfFailed. The returned request code is then
 * checked against the expected one. The outcome (a decoded credential, a mapped exception, or an
 * ExecutorPayload) is handed to CredentialController.runUnlessCancelled, wrapped in a TaskInvoker.
 * Any other type turns the bundle's response code into an InAppMessageOutcome and uses it to
 * resume a pending continuation.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import timber.log.Timber

class ActivityResultReceiver : ResultReceiver {
    // 0: sign-in result, 1: password creation result, 2: in-app message result
    val type: Byte
    /**
     * For types 0 and 1 this must be an ExecutorHost or an ExecutorHolder respectively, or the
     * cast in onReceiveResult throws ClassCastException.
     */
    val payload: Any

    constructor(billingClient: InAppBillingClient, handler: Handler, callback: ContinuationCallback) : super(
        handler
    ) {
        // Fixed at 2, so every result goes to the else branch of onReceiveResult, which expects
        // this payload to be a ContinuationCallback.
        this.type = 2
        this.payload = callback
    }

    constructor(provider: CredentialController, handler: Handler, type: Byte) : super(handler) {
        this.type = type
        this.payload = provider
    }

    override fun onReceiveResult(resultCode: Int, bundle: Bundle?) {
        when (this.type.toInt()) {
            0 -> {
                val function = CredentialController.Companion::getCredentialExceptionTypeToException
                    val res = this.payload as ExecutorHost
                    // A null bundle throws here. If reportIfFailed returns true, processing stops;
                    // otherwise the request code and result data are read from the bundle.
                    if (!CredentialController.reportIfFailed(bundle!!, function, res.executor, res.callback, res.cancellationSignal)) {
                        val requestCode = bundle.getInt("ACTIVITY_REQUEST_CODE")
                        val data = bundle.getParcelable<Intent>("RESULT_DATA")
                        // Example: with hasRequestCode true, only request code 1 is accepted. A
                        // returned 0 is logged as a warning and no callback runs.
                        val expected = if (CredentialController.hasRequestCode) 1 else 0
                        if (requestCode != expected) {
                            io.sentry.android.core.SentryLogcatAdapter.w("BeginSignIn", "Returned request code $expected which  does not match what was given $requestCode")
                        } else {
                            val exception = ActionLambda(res, 11)
                            val executor = res.cancellationSignal
                            if (resultCode == Activity.RESULT_OK) {
                                try {
                                    // Failures while decoding the credential are caught below.
                                    // Throwable must stay after the narrower ApiException and
                                    // BatchRequest handlers, or it would catch them first.
                                    val credential = Identity.getSignInClient(res.context).getSignInCredentialFromIntent(data)
                                    val requestInfo = res.toCredentialResponse(credential)
                                    CredentialController.runUnlessCancelled(res.cancellationSignal, TaskInvoker(res, requestInfo, 22))
                                } catch (error: ApiException) {
                                    // The holder starts with a generic UploadRequest2. It is
                                    // replaced by SignInCancelledException for status code 16, or
                                    // by InterruptedCredentialException for codes in
                                    // interruptedStatusCodes.
                                    val errorContainer = FlowBox(0)
                                    errorContainer.value = UploadRequest2(error.message)
                                    if (error.statusCode == 16) {
                                        errorContainer.value = SignInCancelledException(error.message)
                                    } else if (CredentialController.interruptedStatusCodes.contains(error.statusCode)) {
                                        errorContainer.value = InterruptedCredentialException(error.message)
                                    }
                                    CredentialController.runUnlessCancelled(res.cancellationSignal, TaskInvoker(res, errorContainer, 23))
                                } catch (error: BatchRequest) {
                                    CredentialController.runUnlessCancelled(res.cancellationSignal, TaskInvoker(res, error, 24))
                                } catch (error: Throwable) {
                                    CredentialController.runUnlessCancelled(res.cancellationSignal, TaskInvoker(res, UploadRequest2(error.message), 25))
                                }
                            } else {
                                // Non-OK codes default to an UploadRequest2 built from
                                // resultCodeMessage. RESULT_CANCELED is reported as
                                // SignInCancelledException instead.
                                val errorContainer = FlowBox(0)
                                errorContainer.value = UploadRequest2(BackgroundModifiers.resultCodeMessage(resultCode))
                                if (resultCode == Activity.RESULT_CANCELED) {
                                    errorContainer.value = SignInCancelledException("activity is cancelled by the user.")
                                }
                                CredentialController.runUnlessCancelled(executor, TaskInvoker(exception, errorContainer, 27))
                            }
                        }
                    }
            }
            1 -> {
                val function = CredentialController.Companion::createCredentialExceptionTypeToException
                val res = this.payload as ExecutorHolder
                // Follows the same checks as type 0 but maps errors with
                // createCredentialExceptionTypeToException and decodes no credential.
                if (!CredentialController.reportIfFailed(bundle!!, function, res.executor, res.callback, res.cancellationSignal)) {
                    val requestCode = bundle.getInt("ACTIVITY_REQUEST_CODE")
                    val expected = if (CredentialController.hasRequestCode) 1 else 0
                    if (requestCode != expected) {
                        io.sentry.android.core.SentryLogcatAdapter.w("CreatePassword", "Returned request code $expected which does not match what was given $requestCode")
                    } else {
                        val exception = ActionLambda(res, 12)
                        val executor = res.cancellationSignal
                        // On RESULT_OK a fresh ExecutorPayload is passed through
                        // runUnlessCancelled, so nothing from the bundle's data reaches the
                        // callback.
                        if (resultCode == Activity.RESULT_OK) {
                            val credential = Bundle()
                            val kl = ExecutorPayload()
                            CredentialController.runUnlessCancelled(res.cancellationSignal, TaskInvoker(res, kl, 28))
                        } else {
                            val errorContainer = FlowBox(0)
                            // Other codes become UnknownCredentialException, except
                            // RESULT_CANCELED, which becomes UserCanceledException.
                            errorContainer.value = UnknownCredentialException(BackgroundModifiers.resultCodeMessage(resultCode))
                            if (resultCode == Activity.RESULT_CANCELED) {
                                errorContainer.value = UserCanceledException("activity is cancelled by the user.")
                            }
                            CredentialController.runUnlessCancelled(executor, TaskInvoker(exception, errorContainer, 26))
                        }
                    }
                }
            }
            else -> {
                val producer = this.payload as ContinuationCallback
                val defaultValue = BillingDefaults.value
                // A null bundle is treated as response code 0, which leads to NoActionNeeded.
                val purchaseInfo = if (bundle == null) {
                    MessageResponse(0, 4)
                } else {
                    val responseCode = bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0)
                    val purchaseToken = bundle.getString("IN_APP_MESSAGE_PURCHASE_TOKEN")
                    MessageResponse(responseCode, 4)
                }

                val continuation = producer.continuation
                val result = purchaseInfo.responseCode
                // Only response code 1 gives SubscriptionStatusUpdated; 0, 2 or any other value
                // gives NoActionNeeded.
                val outcome = if (result == 1) InAppMessageOutcome.SubscriptionStatusUpdated else InAppMessageOutcome.NoActionNeeded
                Timber.Forest.d("[showInAppMessages] outcome=$outcome (responseCode=$result)")

                // Resuming only while the state is PendingState keeps a repeated or late result
                // from resuming the continuation a second time.
                if (continuation.currentState() is PendingState) {
                    continuation.resumeWith(Result.success(outcome))
                }
            }
        }
    }
}
