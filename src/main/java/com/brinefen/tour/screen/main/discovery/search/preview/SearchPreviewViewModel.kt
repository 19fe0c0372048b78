/*
 * Builds the preview card for a tour picked in search. select stores the SearchTour in
 * selectedTour, which feeds both tourFlow (load the full detail and track the preview) and item
 * (the card model). Item text and numbers come from the SearchTour, while difficulty and points
 * come only from a loaded detail with the same id. Both flows use SharingStarted.Eagerly in
 * viewModelScope, so they start collecting when the view model is created.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import formatting.UnitFormatter
import geo.TourPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.SearchTour
import model.Tour
import repository.TourRepository
import tracking.UsageTracker

class SearchPreviewViewModel(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val usageTracker: UsageTracker,
) : ViewModel() {

    data class Item(
        val id: Long,
        val title: String,
        val tourTypeId: Long,
        val difficulty: Tour.Difficulty?,
        val tourTypeName: String,
        val duration: UnitFormatter.FormattedValue,
        val distance: UnitFormatter.FormattedValue,
        val ascent: UnitFormatter.FormattedValue,
        val points: List<TourPoint>,
        val latitude: Double,
        val longitude: Double,
    )

    val selectedTour = MutableStateFlow<SearchTour?>(null)

    // Loads the first available detail of the selected tour, attaches its points and tracks the preview.
    private val tourFlow = selectedTour
        .map { tour ->
            tour ?: return@map null
            // first() suspends until the repository emits a non-null detail. Because the source is
            // a StateFlow, selections made during that wait are conflated and only the latest one
            // is processed next.
            val tourDetail = tourRepository.observeTourDetail(tour.id)
                .filterNotNull()
                .map { it.copy(points = tourRepository.getTourPoints(tour.id).getOrNull()) }
                .first()
            // Falls back to an empty name when the tour types fail to load or have no entry for
            // this type id.
            val tourType = tourRepository.getTourTypes().getOrNull()
                ?.get(tourDetail.tour.tourTypeId)?.name.orEmpty()
            val hashMap = buildMap<String, Any> {
                put("tour_id", tourDetail.tour.id)
                put("tour_type", tourType)
                // import_reference is added only when present, so the tracked event carries two or
                // three parameters.
                tourDetail.tour.importReference?.let { put("import_reference", it) }
            }
            val parameters = ArrayList<Pair<String, Any>>(hashMap.size)
            for ((key, value) in hashMap) {
                parameters.add(key to value)
            }
            usageTracker.track(UsageTrackingEventTour("tour_preview_show", parameters))
            tourDetail
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val item: StateFlow<Item?> = combine(
        selectedTour.filterNotNull(),
        tourFlow,
    ) { savedTour, loadedTour ->
        val tour = loadedTour?.takeIf { it.tour.id == savedTour.id }
        val tourTypes = tourRepository.getTourTypes().getOrNull()

        Item(
            id = savedTour.id,
            title = savedTour.title.orEmpty(),
            tourTypeId = savedTour.tourTypeId,
            difficulty = tour?.tour?.difficulty(),
            tourTypeName = tourTypes?.get(savedTour.tourTypeId)?.name.orEmpty(),
            duration = unitFormatter.formatDuration(savedTour.duration ?: 0),
            distance = unitFormatter.formatDistance(savedTour.distance),
            ascent = unitFormatter.formatElevation(savedTour.ascent ?: 0),
            points = tour?.points.orEmpty(),
            latitude = savedTour.latitude,
            longitude = savedTour.longitude,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun select(tour: SearchTour) {
        selectedTour.value = tour
        // selectedTour is set before this launch, so the card updates without waiting for the
        // repository call.
        viewModelScope.launch {
            tourRepository.selectTour(
                tourId = tour.id,
                tourType = null,
            )
        }
    }

}
