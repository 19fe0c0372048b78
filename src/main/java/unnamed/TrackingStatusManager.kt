/*
 * Publishes the latest status record and last-sync map from trackingService as state flows. Both
 * are refreshed by updateStatus in three cases: every second, on each result from observeResults,
 * and on each change of the combined storage and progress flows. Every loop and collector runs in
 * scope, so they stop only when scope is cancelled, and updateStatus may run from several of them
 * at once.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class TrackingStatusManager(
    val scope: CoroutineScope,
    val trackingService: OfflineAreaRepository,
    val settings: OfflineMapManager,
    val client: CoroutineScope,
) {
    companion object {
        val TIMEOUT = 1.seconds
        const val INITIAL_STATE = 0
    }

    /**
     * Pairs the latest storage and progress values. Sharing starts eagerly, the flow holds null
     * until both sources have emitted, and each new pair triggers a refresh in init.
     */
    val trackingState = combine(
        settings.storage,
        settings.progress,
    ) { storage, progress -> storage to progress }
        .stateIn(scope, SharingStarted.Eagerly, null)

    val preferencesStatus = settings.state

    /**
     * updateStatus is the only writer; readers get the read-only statusFlow.
     */
    val mutableStatus: MutableStateFlow<PreferenceRecord?> = MutableStateFlow(null)
    val statusFlow = mutableStatus.asStateFlow()
    val mutableLastSync = MutableStateFlow(emptyMap<String, String?>())

    init {
        // Waits one TIMEOUT before the first refresh, then refreshes again after every further
        // TIMEOUT.
        scope.launch {
            delay(TIMEOUT)
            updateStatus()
            while (true) {
                delay(TIMEOUT)
                updateStatus()
            }
        }

        trackingService.observeResults()
            .conflate()
            .onEach { updateStatus() }
            .launchIn(scope)

        trackingState
            .onEach { updateStatus() }
            .launchIn(scope)
    }

    /**
     * The two loads run one after the other, so a collector can briefly see the new status
     * alongside the previous last-sync map.
     */
    suspend fun updateStatus() {
        mutableStatus.value = trackingService.loadStatus()
        mutableLastSync.value = trackingService.loadLastSync()
    }
}
