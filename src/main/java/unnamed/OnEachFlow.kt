package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Runs [action] on each value of [flow] before passing it on (mode 3 is the onEach operator). */
fun <T> OnEachFlow(flow: Flow<T>, action: suspend (T) -> Unit, mode: Byte = 3): Flow<T> = flow.onEach(action)
