/*
 * Holds the tour chosen in search and exposes a display-ready preview Item for it. Setting
 * selectedTour drives SelectedTourFlow, which loads details with points and tracks the preview.
 * That result is held as a state and combined with the selection to build the Item from list-entry
 * fields, formatted units and detail-only data. Both states start eagerly in viewModelScope, so
 * loading begins as soon as the view model exists.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eg.TourRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import nd.Tour
import nd.TourDifficulty.Difficulty
import xc.TourPoint
import yd.UnitFormatter
import om.UsageTracker

class SearchTourPreviewViewModel(
    val tourRepository: TourRepository,
    val unitFormatter: UnitFormatter,
    val usageTracker: UsageTracker,
) : ViewModel() {
    /**
     * Set this to choose the previewed tour; null clears it.
     */
    val selectedTour: MutableStateFlow<Tour?> = MutableStateFlow(null)
    /**
     * Stays null until a first tour is selected.
     */
    val item: StateFlow<Item?>

    init {
        // Details of the selected tour, loaded once per selection
        val tourDetail = SelectedTourFlow(selectedTour, this)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // combine re-emits when either side changes. The Item first appears with empty points and
        // null difficulty and is rebuilt once details arrive. Clearing the selection keeps the
        // last tour but drops its details, because nulls are filtered from selectedTour but not
        // from tourDetail.
        item = selectedTour.filterNotNull()
            .combine(tourDetail) { tourListEntry, tourWithDetails ->
                val tourType = tourRepository.tourTypes.value?.get(tourListEntry.tourTypeId)
                Item(
                    id = tourListEntry.id,
                    title = tourListEntry.title ?: "",
                    tourTypeId = tourListEntry.tourTypeId,
                    tourTypeName = tourType?.name ?: "",
                    duration = unitFormatter.formatDuration(tourListEntry.duration ?: 0L),
                    ascent = unitFormatter.formatAscent(tourListEntry.ascent ?: 0L),
                    distance = unitFormatter.formatDistance(tourListEntry.distance),
                    points = tourWithDetails?.points ?: emptyList(),
                    latitude = tourListEntry.latitude,
                    longitude = tourListEntry.longitude,
                    difficulty = tourWithDetails?.tour?.difficulty,
                )
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * Points and difficulty come from the loaded details; every other field comes from the
     * selected list entry.
     */
    data class Item(
        val id: Long,
        val title: String,
        val tourTypeId: Long,
        val difficulty: Difficulty?,
        val tourTypeName: String,
        val duration: UnitFormatter.ElevationValue,
        val distance: UnitFormatter.ElevationValue,
        val ascent: UnitFormatter.ElevationValue,
        val points: List<TourPoint>,
        val latitude: Double,
        val longitude: Double,
    )
}
