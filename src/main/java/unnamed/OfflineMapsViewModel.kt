/*
 * Builds the offline maps screen state from repository flows and carries out user actions against
 * the repository. Maps, per-map states and per-map style ids are held as state flows in the view
 * model scope. uiState collects them during composition, names each map's styles from the user's
 * style list, and groups maps into sections by that label text. onAction sends each action to the
 * repository, tracks analytics on success and passes failures to handleError, which logs them and
 * emits an ActionFailedEvent.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OfflineMapsViewModel(
    private val mapRepository: OfflineMapRepository,
    private val mapsSource: MapStyleRepository,
    private val mapsSettings: MapsSettings,
    private val eventLogger: AnalyticsTracker2,
    trackingStatusFactory: ProviderFactory2,
) : BaseNode() {

    /**
     * A null initial value means the maps have not loaded yet, and uiState reports isLoading while
     * it stays null.
     */
    private val progressState = mapRepository.mapsFlow().stateIn(viewModelScope, defaultSharingStarted, null)
    private val statusState = mapRepository.mapStatesFlow().stateIn(viewModelScope, defaultSharingStarted, emptyMap())
    private val uiState = trackingStatusFactory.create(viewModelScope)
    /**
     * Keeps each map id key and turns its raw style id list into MapStyleId values, so they can be
     * matched against user style ids later.
     */
    private val labelsState = mapRepository.mapStylesFlow()
        .map { styles -> styles.mapValues { (_, ids) -> ids.map(::MapStyleId) } }
        .stateIn(viewModelScope, defaultSharingStarted, emptyMap())
    private val uriState = MutableStateFlow<Map<Long, Uri?>>(emptyMap())
    private val pendingIds = linkedSetOf<Long>()
    /**
     * Stored once, so every recomposition passes the same lambda as onRefresh; calling it launches
     * UpdateAllMaps in the view model scope.
     */
    private val retryAction = { viewModelScope.launch { onAction(UpdateAllMaps) } }

    init {
        // requestThumbnails is called each time either the maps or the style ids emit, with null
        // maps passed as an empty list; collection lasts until viewModelScope is cancelled.
        combine(progressState.map { it.orEmpty() }, labelsState, ::requestThumbnails)
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): OfflineMapsUiState {
        val maps by progressState.collectAsState()
        val statuses by statusState.collectAsState()
        val cachedUris by uriState.collectAsState()
        val userStyles by mapsSource.getUserFlow().collectAsState()
        val lastUpdated by uiState.statusFlow.collectAsState()
        val labels by labelsState.collectAsState()
        // When several user styles share an id, associate keeps the last one.
        val enabled = userStyles.associate { MapStyleId(it.id) to it }
        val areas = maps.orEmpty().map { map ->
            val labelTransform = remember(enabled) { { id: MapStyleId -> enabled[id]?.name ?: id.value } }
            // Style ids with no matching user style show their raw value; names "Outdoor" and
            // "Satellite" join to "Outdoor, Satellite", and a map without styles gets an empty
            // label.
            val labelText = labels[map.id].orEmpty().joinToString(transform = labelTransform)
            // A map missing from the status map is shown as Idle.
            SwitchState2(
                mapId = map.id,
                name = map.name,
                labels = labelText,
                previewUri = cachedUris[map.id],
                state = statuses[map.id] ?: Idle,
            )
        }
        // The last update time is only shown while there are maps to show it for
        val errorLabel = lastUpdated?.takeIf { areas.isNotEmpty() }?.let { date -> trackingStatus(date) }
        val trackingState by uiState.trackingState.collectAsState()
        val preferencesStatus by uiState.preferencesStatus.collectAsState()
        // Maps with identical label text share one section, and groupBy keeps the sections in the
        // order their first map appears.
        return OfflineMapsUiState(
            isLoading = maps == null,
            status = errorLabel,
            updateJob = trackingState,
            settingsStatus = preferencesStatus,
            styleCount = areas.count { area -> area.state == UpdateAvailable },
            groups = areas.groupBy { area -> area.labels }.map { area -> OfflineAreasStyleSection(area.key, area.value) },
            onRefresh = retryAction,
        )
    }

    fun handleError(error: Throwable) {
        Timber.e(error, "Offline maps action failed")
        viewModelScope.launch { sendEvent(ActionFailedEvent(error)) }
    }

    suspend fun onAction(action: OfflineMapsAction) {
        when (action) {
            // The success value is a count, so an update of 3 maps tracks 3 events.
            UpdateAllMaps -> mapRepository.updateAllMaps()
                .onSuccess { count ->
                    // One analytics event per updated map
                    repeat(count) { eventLogger.track(AnalyticsEvent("offline_map_update")) }
                }
                .onFailure { handleError(it) }
            is UpdateMap -> mapRepository.updateMap(action.mapId)
                .onSuccess { eventLogger.track(AnalyticsEvent("offline_map_update")) }
                .onFailure { handleError(it) }
            is DeleteMap -> mapRepository.deleteMap(action.mapId)
                .onFailure { handleError(it) }
            CancelAll -> mapRepository.cancelAll()
            RetryFailed -> mapRepository.retryFailed()
            StartUpdateJob -> {
                val onFinished = { error: Throwable -> handleError(error) }
                // Current values are read once, so the check uses the state at call time; a true
                // preferencesStatus also stops the start.
                val job = uiState.trackingState.value
                // Nothing to start without a job, or while one is already running
                if (job == null || uiState.preferencesStatus.value) return
                // Runs in the scope from the factory rather than viewModelScope, and any error
                // from the job goes to handleError.
                uiState.scope.launch { uiState.runJob(job, onFinished) }
            }
        }
    }
}
