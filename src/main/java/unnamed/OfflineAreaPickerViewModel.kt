/*
 * Drives an offline-map area picker: visible map bounds are debounced and used both to search
 * downloadable areas and to look up a title. The results are combined with the current selection
 * into StateFlows shared in viewModelScope. uiState collects those flows inside composition and
 * builds a panel only while selectedBounds is set. Construction records a start analytics event
 * and launches a refresh of offline regions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import org.maplibre.android.camera.CameraPosition

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class OfflineAreaPickerViewModel internal constructor(
    val offlineMapInteractor: OfflineAreaRepository,
    val areaRepository: ElevationSourceHolder,
    val offlineMapStore: OfflineMapStore,
    val mapCatalog: MapCatalog,
    val analytics: AnalyticsTracker,
    cameraStore: MapCameraStore,
    locationProvider: LocationProvider,
    val areaMapper: AreaMapper,
) : BaseNode() {

    // Falls back to the current location at zoom 5 when no camera position is stored
    val initialCamera: CameraPosition =
        cameraStore.source.position.value ?: LatLngCameraPosition(locationProvider.lastLocation().toLatLng(), 5.0)
    /**
     * Read once at construction, so later style changes in the store are not picked up here.
     */
    val mapStyleId: String = offlineMapStore.state.value.settings.styleId
    val visibleBounds = MutableStateFlow<AreaBounds?>(null)
    val selectedBounds = MutableStateFlow<AreaBounds?>(null)
    val selectedAreaIds = MutableStateFlow<Set<AreaId>?>(null)
    val isDownloading = MutableStateFlow(false)
    val isMapperVisible = MutableStateFlow(false)
    /**
     * Null emissions are dropped, and the list starts empty until the first non-null value
     * arrives.
     */
    val regions: StateFlow<List<OfflineRegion>> = offlineMapInteractor.observeRegions().filterNotNull()
        .stateIn(viewModelScope, uiSharingStarted, emptyList())
    /**
     * Emits only after visibleBounds has stayed unchanged for 300 ms, ignores null, and skips
     * repeats of the last emitted bounds.
     */
    val debouncedBounds: Flow<AreaBounds> =
        visibleBounds.filterNotNull().debounce(debounceDuration).distinctUntilChanged()
    val title: StateFlow<String?>
    val searchState: StateFlow<AreaSearchResult?>
    val selectedAreas: StateFlow<List<OfflineArea>>
    val eventHandler: (OfflineAreaPickerEvent) -> Unit

    init {
        // mapLatest cancels a lookup that is still running when newer bounds arrive, so only the
        // latest bounds produce a result.
        val areaSearch = debouncedBounds.mapLatest { bounds -> areaRepository.findAreas(bounds) }
            .stateIn(viewModelScope, uiSharingStarted, null)
        title = debouncedBounds.mapLatest { bounds -> mapCatalog.nameAt(bounds) }
            .stateIn(viewModelScope, uiSharingStarted, null)
        // Null while nothing is selected, and also while a selection exists but no search has
        // finished yet.
        searchState = combine(selectedBounds, areaSearch) { selected, result ->
            if (selected == null) null else result
        }.stateIn(viewModelScope, uiSharingStarted, null)
        // Keeps the areas of the current search whose ids are in selectedAreaIds; a null result or
        // a null id set yields an empty list.
        selectedAreas = combine(searchState, selectedAreaIds) { result, ids ->
            result?.areas?.map { it.first }?.filter { ids?.contains(AreaId(it.id)) == true } ?: emptyList()
        }.stateIn(viewModelScope, uiSharingStarted, emptyList())
        eventHandler = ::onEvent
        analytics.track(AnalyticsEvent("offline_map_start"))
        viewModelScope.launch { offlineMapInteractor.refresh() }
    }

    fun onEvent(event: OfflineAreaPickerEvent) {
    }

    @Composable
    override fun uiState(): OfflineAreaPickerState {
        val isSelected = selectedBounds.collectAsState().value != null
        val searchResult = searchState.collectAsState()
        val selectedIds = selectedAreas.collectAsState().value.map { AreaId(it.id) }
        val regionList = regions.collectAsState().value
        var panel: AreaPanelState? = null
        // title and isDownloading are collected only while a selection exists.
        if (isSelected) {
            val titleText = title.collectAsState().value
            val isLoading = searchResult.value == null
            // Areas without a size get a null size text instead of a formatted byte count.
            val items = (searchResult.value?.areas ?: emptyList()).map { (area, size) ->
                AreaItem(area.id, area.name, size?.let { formatBytes(it) }, selectedIds.contains(AreaId(area.id)))
            }
            val downloading = isDownloading.collectAsState().value
            panel = AreaPanelState(titleText, isLoading, items, downloading)
        }
        val mapperVisible = isMapperVisible.collectAsState().value
        // Keyed on this, so the dismiss lambda stays the same object across recompositions.
        val onDismiss = remember(this) { { isMapperVisible.value = false } }
        val mapperState = areaMapper.rememberState(mapperVisible, onDismiss)
        return OfflineAreaPickerState(initialCamera, mapStyleId, regionList, panel, mapperState, eventHandler)
    }

    suspend fun downloadArea(area: OfflineArea, target: DownloadTarget): Any? {
        // Requests a download of this single area, identified by kind AREA and its id, to the
        // given target.
        val result = offlineMapInteractor.download(target, setOf(DownloadItem(DownloadKind.AREA, AreaId(area.id))))
        return result.getOrNull()
    }

    companion object {

        private val debounceDuration = 300.milliseconds
    }
}
