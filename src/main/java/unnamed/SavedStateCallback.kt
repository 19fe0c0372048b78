/*
 * Callback that receives a button action, the restored state and the saved Bundle.
 */
package unnamed

import android.os.Bundle

interface SavedStateCallback {

    fun onStateRestored(
        button: ButtonAction,
        restoredState: RestoredState,
        savedInstanceState: Bundle,
    )
}
