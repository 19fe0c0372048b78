/*
 * Reports errors and short messages from a fragment or an activity. An error becomes a connection
 * or generic message, shown as a snackbar when a view is given and as a toast otherwise. The other
 * entry points forward to showError or showMessage.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brinefen.tour.R
import com.google.android.material.snackbar.Snackbar
import java.io.IOException

/** Shows short messages and errors of a screen, as a snackbar on a view or else as a toast. */
object ToastUtils {
    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable, view: View?) {
        // Network failures, meaning IOException or NetworkException, get the connection text.
        // Every other Throwable gets the generic error text.
        val message = fragment.getString(if (error is IOException || error is NetworkException) R.string.connection_error else R.string.error_occured)
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        } else {
            showMessage(fragment, message)
        }
    }

    /**
     * This and showGenericError behave exactly like showError.
     */
    @JvmStatic
    fun show(fragment: Fragment, error: Throwable, view: View?) = showError(fragment, error, view)

    @JvmStatic
    fun showGenericError(fragment: Fragment, error: Throwable, view: View?) = showError(fragment, error, view)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        // A fragment that is not attached has no context, so nothing is shown.
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * This and showMessageToast are aliases of showMessage.
     */
    @JvmStatic
    fun showText(fragment: Fragment, message: String) = showMessage(fragment, message)

    @JvmStatic
    fun showMessageToast(fragment: Fragment, message: String) = showMessage(fragment, message)

    @JvmStatic
    fun showToastWithAction(activity: Activity, message: String, actionText: String, duration: Int, action: () -> Unit) {
        // The snackbar is anchored to the activity's content view. The duration value is passed
        // straight to Snackbar, and tapping the action runs the action callback.
        Snackbar.make(activity.findViewById(android.R.id.content), message, duration)
            .setAction(actionText) { action() }
            .show()
    }
}
