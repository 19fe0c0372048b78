/*
 * Callback for success and cancel outcomes; both methods default to doing nothing, so implementers
 * override only what they need.
 */
package unnamed

interface SuccessCallback {
    fun onSuccess() = Unit

    fun onCancel() = Unit
}
