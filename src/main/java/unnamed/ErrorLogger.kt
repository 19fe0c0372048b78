package unnamed

import android.util.Log

/** Logs a caught throwable as an error under the caller's tag. */
object ErrorLogger {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable) {
        logError(tag, message, throwable)
    }
}
