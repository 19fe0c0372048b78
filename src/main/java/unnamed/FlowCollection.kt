// Written from its caller (AboutFragment; older screens import one from utils): collects a flow for a fragment's view.
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects while the fragment's view is at least started, and again after each restart (assumed: the
 * state the tree's launchAndRepeatWithViewLifecycle callers use).
 */
fun <T> Flow<T>.launchAndCollectIn(fragment: Fragment, action: suspend (T) -> Unit): Job =
    fragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
        collect { action(it) }
    }
