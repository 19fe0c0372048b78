/*
 * toState, stateIn, shareAsState and share all reach the same stateIn call, so they differ only in
 * name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/** kotlinx.coroutines stateIn/shareIn as the code calls them (flow, scope, started, initial value or replay). */
object FlowSharing {
    @JvmStatic fun <T> toState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        stateIn(flow, scope, started, initialValue)
    /**
     * Readers see initialValue until the upstream emits, and a value equal to the current one is
     * not emitted again.
     */
    @JvmStatic fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
    @JvmStatic fun <T> shareAsState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        stateIn(flow, scope, started, initialValue)
    @JvmStatic fun <T> share(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        stateIn(flow, scope, started, initialValue)
    /**
     * A new subscriber first receives up to replay of the most recent values; a negative replay
     * throws.
     */
    @JvmStatic fun <T> shareIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> =
        flow.shareIn(scope, started, replay)
}
