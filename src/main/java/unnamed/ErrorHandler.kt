/*
 * Abstract android.os.Handler whose subclasses must implement onError to receive failures.
 */
package unnamed

import android.os.Handler

abstract class ErrorHandler : Handler() {
    abstract fun onError(error: Throwable)
}
