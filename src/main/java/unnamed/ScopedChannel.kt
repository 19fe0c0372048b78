package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that also accepts elements through ElementSink.
 */
interface ScopedChannel<E> : CoroutineScope, ElementSink<E>
