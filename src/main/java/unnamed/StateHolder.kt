/*
 * Exposes a single read-only StateFlow whose element type is left unspecified.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateHolder {
    val state: StateFlow<*>
}
