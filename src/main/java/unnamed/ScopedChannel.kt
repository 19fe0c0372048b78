package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that also accepts elements through kotlinx.coroutines.channels.SendChannel.
 */
interface ScopedChannel<E> : CoroutineScope, kotlinx.coroutines.channels.SendChannel<E>
