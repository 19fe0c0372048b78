/*
 * Drives a picker of visited peaks, turning the current user's visit records into a sorted list,
 * map markers and one highlighted peak. Construction records an opened event and starts folding
 * sort events into the sortField and sortOrder flows. toursFlow re-subscribes to the repository
 * whenever the user changes. uiState collects these flows during composition and redoes grouping,
 * sorting and formatting on each recomposition, while resolveImageUrl renders a small map
 * thumbnail for a peak on demand.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TourPickerState(
    an: AuthenticationRepository,
    val repository: VisitedTourRepository,
    val unitPreferences: UnitFormatterProvider,
    val mapSnapshotService: MapSnapshotService,
    txn: AnalyticsTracker2,
) : BaseNode() {
    /**
     * Defaults to the LastVisit field in descending order; both change only through the events
     * handled in init.
     */
    val sortField = MutableStateFlow(SortField.LastVisit)
    val sortOrder = MutableStateFlow(SortOrder.Descending)

    @OptIn(ExperimentalCoroutinesApi::class)
    val toursFlow = an.userFlow().flatMapLatest { user ->
        repository.observeVisitedTours(user)
    }

    init {
        txn.track(PickerOpenedEvent())
        // Events are collected in viewModelScope, so sort updates stop when that scope ends.
        events
            .onEach { event ->
                when (event) {
                    is SortFieldSelected -> sortField.value = event.field
                    is SortOrderSelected -> sortOrder.value = event.order
                }
            }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): MapHolder {
        // Starts as an empty list, so the first composition shows no tours and no selected peak.
        val toursMapFlow by toursFlow.collectAsState(emptyList())
        val unitTypeFlow by unitPreferences.formatter().collectAsState()
        val currentSortField by sortField.collectAsState()
        val currentSortOrder by sortOrder.collectAsState()

        val tourTimestampMap = toursMapFlow
            .groupBy({ it.second }, { (visit, _) -> visit })

        val tours = toursMapFlow.map { (_, tour) -> tour }
        // Groups every entry by id: a peak visited three times yields a list of three, which
        // becomes its tourCount.
        val toursByType = tours
            .groupBy { tour -> tour.id }

        val toursWithType = tours
            .distinctBy { it.id }

        val toursWithTypeCount = toursWithType.size
        // Tour with the highest elevation
        val selectedTour = toursWithType
            .maxByOrNull { it.location.elevation ?: 0.0 }

        // TourComparator is built from the current groups and reversed for Descending, so one
        // comparator serves both orders.
        val comparator: Comparator<VisitedPeak> = TourComparator(this, tourTimestampMap, toursByType)
            .let { if (currentSortOrder == SortOrder.Descending) it.reversed() else it }

        val sortedTours = toursWithType
            .sortedWith(comparator)
            .map { tour ->
                VisitedPlaceItem(
                    type = tour.id,
                    location = tour.location,
                    loadImage = remember(this, tour) { suspend { resolveImageUrl(tour) } },
                    title = tour.title,
                    altitude = tour.location.elevation?.let { unitTypeFlow.formatAltitude(it) },
                    tourCount = toursByType[tour.id]?.size ?: 0,
                    lastVisitText = tourTimestampMap[tour]?.maxOfOrNull { it.stats.timestamp }
                        ?.let { unitTypeFlow.formatTime(it) }
                        ?: "",
                )
            }

        val mapIcons = toursWithType
            .map { tour -> tour.id to tour.location }
            .toMap()

        return MapHolder(
            selectedTour = selectedTour?.let { tour ->
                SelectedTourInfo(
                    totalToursWithType = toursWithTypeCount,
                    detail = SelectedTourDetail(
                        type = tour.id,
                        location = tour.location,
                        title = tour.title,
                        altitude = unitTypeFlow.formatAltitude((tour.location.elevation ?: 0f).toDouble()),
                    ),
                )
            },
            tourTypeList = sortedTours,
            mapMarkers = mapIcons,
            dialogState = DialogState(currentSortField, currentSortOrder),
        )
    }

    suspend fun resolveImageUrl(tour: VisitedPeak): Uri? {
        // The box reaches 0.001 on each side of the peak's latitude and longitude and is drawn as
        // a 100 by 100 thumbnail; a null snapshot yields a null Uri.
        val padding = 0.001

        return mapSnapshotService.createSnapshot(
            MapSnapshotRequest(
                style = MapStyles.Thumbnail,
                width = 100,
                height = 100,
                region = BoundingBox(
                    tour.location.latitude + padding,
                    tour.location.latitude - padding,
                    tour.location.longitude + padding,
                    tour.location.longitude - padding,
                ),
            ),
        )
            ?.let { Uri.parse(it) }
    }

    /** What the sheet reports to its fragment: a peak tapped (its id and position), or submit. */
    sealed interface Action {
        data object Submit : Action

        data class TourTypeClicked(val type: String, val location: GeoLocation) : Action
    }
}
