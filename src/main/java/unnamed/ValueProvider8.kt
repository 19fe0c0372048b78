package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * A single-method interface that returns a SharedFlow.
 */
interface ValueProvider8 {
    fun provide(): SharedFlow<Any?>

}
