/*
 * Holds the heatmap screen's state as StateFlows and reloads activities as the map viewport moves.
 * onViewportChanged maps the zoom to a ZoomLevel and skips the reload when containsRegion holds
 * for the last buffered region at the same level. Otherwise it cancels the previous region job and
 * starts loadActivities on Dispatchers.Default. loadActivities queries the repository with the
 * active source, the filter and the level's cap, then replaces each result's coordinates via
 * heatmapSource in concurrent batches. It publishes to loadingState while busyState is raised.
 * Derived flows start eagerly in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class HeatmapViewModel(
    private val repository: HeatmapRepository,
    private val heatmapSource: ValueProvider9,
    private val dispatcher: HeatmapUser,
    private val settings: TourRepository,
    locationFlow: LocationFlow
) : ViewModel() {

    /**
     * Latest processed load result; written only by loadActivities.
     */
    private val loadingState = MutableStateFlow<List<TourHeatmapInfo>>(emptyList())
    val loadingStateReadOnly: StateFlow<List<TourHeatmapInfo>> = loadingState

    private val activitiesState = MutableStateFlow<List<TourHeatmapInfo>>(emptyList())
    val activitiesStateReadOnly: StateFlow<List<TourHeatmapInfo>> = activitiesState
    /**
     * combine waits for a first location before emitting and ignores location values; stateIn
     * drops repeats of an equal list.
     */
    val visibleActivities: StateFlow<List<TourHeatmapInfo>> =
        combine(activitiesStateReadOnly, locationFlow.locations()) { activities, _ -> activities }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val activityCountSignal = MutableStateFlow(0)
    val filteredActivities: StateFlow<Int> = activityCountSignal
    /**
     * Null while there are no activities; with 3 activities and a count signal of 7 it is 7.
     */
    val activityCount: StateFlow<Int?> =
        combine(activitiesStateReadOnly, filteredActivities) { activities, count ->
            count.takeIf { activities.isNotEmpty() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val filter = MutableStateFlow(ActivityFilter.EMPTY)
    val filterReadOnly: StateFlow<ActivityFilter> = filter

    private val busyState = MutableStateFlow(false)
    val busyStateReadOnly: StateFlow<Boolean> = busyState

    private var activityLoadingCoroutine: Job? = null

    /** The activities picked on the map; back clears them first. */
    val dimLayerState = MutableStateFlow<List<TourHeatmapInfo>>(emptyList())

    fun multiSelectBackPressed() {
        dimLayerState.value = emptyList()
    }


    var defaultZoomSeconds = 392

    /**
     * Empties the activity list and zeroes the count signal, which turns activityCount back to
     * null.
     */
    fun clearActivities() {
        activityLoadingCoroutine?.cancel()

        activitiesState.value = emptyList()
        activityCountSignal.value = 0
    }

    /**
     * Region and level of the last started load, compared in onViewportChanged to avoid redundant
     * reloads.
     */
    private var currentRegion: GeoRegion? = null
    private var currentZoomLevel: ZoomLevel? = null
    private var lastViewport: GeoBounds? = null
    private var lastZoom: Double? = null
    private var regionJob: Job? = null

    /**
     * Loads the activities covering [area], capped by the [zoomLevel]'s activity limit, and publishes them
     * to [loadingState]. The busy flag is set for the duration of the load.
     */
    private suspend fun loadActivities(area: GeoRegion, zoomLevel: ZoomLevel) {
        // Raised before the query so observers see loading for the whole suspended repository
        // call.
        busyState.value = true

        try {
            val source = dispatcher.activeSource.value()
            // An empty filter is sent as null.
            val filter = filter.value.takeUnless { it.isEmpty() }
            val activities = repository.getActivitiesForRegion(source, area, filter, zoomLevel.maxActivities)
            // Reaching the cap means the result may be truncated; the code only logs it and
            // continues.
            if (activities.size >= zoomLevel.maxActivities) {
                Timber.d("Heatmap region hit the ${zoomLevel.name} activity cap (${zoomLevel.maxActivities.toInt()}); older activities are not shown.")
            }
            
            if (activities.isNotEmpty()) {
                val perActivity = zoomLevel.totalBudget / activities.size
                val minDensity = 2
                val density = if (perActivity < minDensity) minDensity else perActivity
                val batches = activities.chunked(16)
                
                // Batches run concurrently and append to one list, hence the synchronized wrapper;
                // toList below takes a snapshot of it.
                val densified = Collections.synchronizedList(ArrayList<TourHeatmapInfo>(activities.size))
                // Batches are processed with up to 16 running at once
                batches.forEachConcurrently(16) { batch ->
                    batch.mapTo(densified) { it.withFallbackActivities() }
                }
                
                loadingState.value = densified.toList()
            } else {
                loadingState.value = emptyList()
            }
        } finally {
            // Skipped when cancelled, so a superseded load never clears the flag of the load replacing it.
            if (currentCoroutineContext().isActive) busyState.value = false
        }
    }

    /**
     * Records the viewport and zoom on every call, even when no reload follows.
     */
    fun onViewportChanged(region: GeoBounds, zoom: Double) {
        lastViewport = region
        lastZoom = zoom
        // Determine zoom level based on zoom
        val zoomLevel = when {
            zoom < 9 -> ZoomLevel.Overview
            zoom < 12 -> ZoomLevel.Regional
            zoom < 14 -> ZoomLevel.Local
            zoom < 16 -> ZoomLevel.Detail
            else -> ZoomLevel.Street
        }
        
        // Skip if region is already covered by current data AND zoom level hasn't changed
        if (currentRegion != null && zoomLevel == currentZoomLevel && GeometryUtils.containsRegion(region, currentRegion!!)) {
            return
        }
        
        // Load region that's larger than viewport
        val bufferedRegion = GeometryUtils.expand(region, 0.4)
        // Later calls compare new viewports against this buffered area, not the raw viewport.
        currentRegion = bufferedRegion
        currentZoomLevel = zoomLevel
        
        // Cancelling first means only the newest viewport's load can finish and publish; the
        // cancelled one leaves busyState to its replacement.
        regionJob?.cancel()
        regionJob = viewModelScope.launch(Dispatchers.Default) {
            loadActivities(bufferedRegion, zoomLevel)
        }
    }

    /**
     * Takes Street-level heatmap locations for this tour and keeps its own coordinates when none
     * come back; every other field is copied unchanged.
     */
    private suspend fun TourHeatmapInfo.withFallbackActivities(): TourHeatmapInfo {
        val fallbackCoordinates = heatmapSource.getHeatmapLocationsForActivities(tourId, ZoomLevel.Street.name, 4.0)
            .takeIf { it.isNotEmpty() }
            ?: coordinates

        return TourHeatmapInfo(
            tourId = tourId,
            internalTourId = internalTourId,
            isSynced = isSynced,
            coordinates = fallbackCoordinates,
            title = title,
            titleLocation = titleLocation,
            startTimestamp = startTimestamp,
            utcOffsetInSec = utcOffsetInSec,
            distanceMeter = distanceMeter,
            ascentMeter = ascentMeter,
            durationInSec = durationInSec,
            tourTypeId = tourTypeId,
            tourTypeName = tourTypeName,
            imageUrl = imageUrl,
            bounds = bounds,
        )
    }

}
