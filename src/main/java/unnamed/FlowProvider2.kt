package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Exposes a single Flow through flow.
 */
interface FlowProvider2 {
    val flow: Flow<Any?>
}
