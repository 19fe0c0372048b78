/*
 * Builds the offline-maps overview screen state from the offline map repository, adding a rendered
 * preview and a style name for each area. The area list is collected eagerly into a StateFlow, and
 * snapshots, style names and the item list are derived from it. A Molecule composition merges
 * these flows with the loading flag into one OfflineMapsOverviewState. At construction the view
 * model also checks for updates, refreshes on every settings emission and reports the area count
 * to usage tracking.
 */
package com.brinefen.tour.screen.offlinemaps.overview

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.brinefen.tour.repository.UserSettingsRepository
import fb.Snapshotter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import om.UsageTracker
import pc.Result
import rc.dpToPx
import timber.log.Timber
import ua.MapArea
import ua.MapSnapshotProvider
import ua.OfflineAreaInfo
import ua.OfflineMapRepository
import xl.UserProperty
import ya.MapDefinitionRepository

@OptIn(ExperimentalCoroutinesApi::class)
class OfflineMapsOverviewViewModel(
    private val offlineMapRepository: OfflineMapRepository,
    private val snapshotter: Snapshotter,
    private val mapDefinitionRepository: MapDefinitionRepository,
    userSettingsRepository: UserSettingsRepository,
    private val usageTracker: UsageTracker,
    private val userProperty: UserProperty,
) : ViewModel() {

    /**
     * The extra buffer of 20 lets emissions go through without suspending while collectors lag;
     * past 20 pending events, emit suspends.
     */
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 20)
    val uiEvents: SharedFlow<Event> = events

    /**
     * Eagerly starts collecting at construction, so the list is empty until the repository first
     * emits.
     */
    val offlineAreas: StateFlow<List<OfflineAreaInfo>> = offlineMapRepository.offlineAreas()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Snapshot preview per area id, published as soon as each one is rendered.
    val snapshots: StateFlow<Map<Long, Uri?>> = offlineAreas
        .transformLatest { areas ->
            val result = mutableMapOf<Long, Uri?>()
            // A new area list cancels this loop, so snapshots for a stale list stop rendering.
            // Three areas emit maps of size 1, 2 and 3; a failed or skipped area keeps its id with
            // a null value.
            areas.forEach { area ->
                result[area.id] = fetchSnapshot(area)
                emit(result.toMap())
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // Display name of the map style of each area.
    val styleNames: StateFlow<Map<Long, String>> = offlineAreas
        .map { areas ->
            areas.associate { area ->
                area.id to mapDefinitionRepository.definitions.value
                    .firstOrNull { it.id == area.mapId }?.name.orEmpty()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val selected = MutableStateFlow<Uri?>(null)

    /**
     * The inner flow calls usedStorage only once, so later settings emissions re-publish that same
     * number. The value stays null until both sources have emitted.
     */
    val storageInfo: StateFlow<Long?> = combine(
        flow<Long?> { emit(offlineMapRepository.usedStorage()) },
        userSettingsRepository.settings,
    ) { usedStorage, _ -> usedStorage }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val loading = MutableStateFlow(false)

    /**
     * ContextClock on AndroidUiDispatcher.Main recomposes on frame ticks, so several input changes
     * within one frame produce a single new state.
     */
    val state: StateFlow<OfflineMapsOverviewState> =
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) {
            val areaList by offlineAreas.collectAsState()
            val snapshotMap by snapshots.collectAsState()
            val styleNameMap by styleNames.collectAsState()
            val isLoading by loading.collectAsState()
            // bitmap stays null while a snapshot is pending or has failed, and styleName falls
            // back to an empty string.
            OfflineMapsOverviewState(
                items = areaList.map { area ->
                    OfflineAreaItem(
                        id = area.id,
                        bitmap = snapshotMap[area.id],
                        name = area.name,
                        styleName = styleNameMap[area.id].orEmpty(),
                        progress = area.progress,
                        updateAvailable = area.hasUpdate,
                        style = area.mapId,
                        bound = area.bounds,
                    )
                },
                isLoading = isLoading,
            )
        }

    init {
        viewModelScope.launch {
            // This runs once per view model instance.
            offlineMapRepository.checkForUpdates()
        }
        // Each settings emission, including the current value on first collection, triggers a
        // refresh.
        userSettingsRepository.settings
            .onEach { offlineMapRepository.refresh() }
            .launchIn(viewModelScope)
        // The property is set on every area list emission, even when the count is unchanged.
        offlineAreas
            .transformLatest { areas -> emit(areas.size) }
            .onEach { count -> usageTracker.setUserProperty(userProperty, count) }
            .launchIn(viewModelScope)
    }

    private suspend fun fetchSnapshot(area: OfflineAreaInfo): Uri? {
        // Definitions are read once from the current value. An area whose mapId matches no
        // definition gets no snapshot attempt.
        val styleUrl = mapDefinitionRepository.definitions.value.firstOrNull { it.id == area.mapId }?.styleUrl ?: return null

        // Rendering runs on the IO dispatcher so the main thread is not blocked.
        val result = withContext(Dispatchers.IO) {
            // Four known style URLs select matching snapshot styles; any other URL falls back to
            // OSM.
            snapshotter.takeSnapshot(
                width = previewWidth,
                height = previewHeight,
                style = when (styleUrl) {
                    "https://tiles.mapprovider.example/styles/osm/style.json" -> MapSnapshotProvider.MapStyle.OSM
                    "https://tiles.mapprovider.example/styles/oek-2/style.json" -> MapSnapshotProvider.MapStyle.OEK50
                    "https://tiles.mapprovider.example/styles/swiss_topo/style.json" -> MapSnapshotProvider.MapStyle.SWISSTOPO
                    "https://tiles.mapprovider.example/styles/ign-france/style.json" -> MapSnapshotProvider.MapStyle.IGN_SCAN25
                    else -> MapSnapshotProvider.MapStyle.OSM
                },
                bounds = area.bounds,
            )
        }

        return when (result) {
            is Result.Success -> result.value
            is Result.Failure -> {
                // The failure is logged and null is returned, so the snapshot loop goes on with
                // the next area.
                Timber.e(result.throwable, "Unable to fetch snapshot for ${area.name}")
                null
            }
        }
    }

    /**
     * progress is passed through as a flow for the UI to collect. style carries the area's mapId.
     */
    data class OfflineAreaItem(
        val id: Long,
        val bitmap: Uri?,
        val name: String,
        val styleName: String,
        val progress: Flow<Int?>?,
        val updateAvailable: Boolean,
        val style: String,
        val bound: MapArea.Shape.MapBounds,
    )

    sealed class Event {
        object Idle : Event()
        data class NavigateToDetail(val id: Long, val name: String) : Event()
        data class Error(val throwable: Throwable) : Event()
    }

    /**
     * Both sizes are converted once, when the companion object is initialized.
     */
    companion object {
        // Size of the snapshot previews in pixels.
        private val previewWidth = 56f.dpToPx()
        private val previewHeight = 56f.dpToPx()
    }
}
