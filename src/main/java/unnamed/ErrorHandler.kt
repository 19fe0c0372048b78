package unnamed

import android.os.Handler

/**
 * A Handler that is also told of failures through onError.
 */
interface ErrorHandler : Handler {
    fun onError(error: Throwable)
}
