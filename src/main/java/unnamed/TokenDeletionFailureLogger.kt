// Written from its caller (FirebaseTokenFetcher, whose ErrorReporter() here was no class of the tree's ErrorReporter shape).
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Logs a failed Firebase token deletion. Assumed: the failure is logged through Timber, as FusedLocationCallback
 * logs a failed location request; the tree doesn't show the original listener's body.
 */
class TokenDeletionFailureLogger : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.d(exception, "Deleting the Firebase token failed")
    }
}
