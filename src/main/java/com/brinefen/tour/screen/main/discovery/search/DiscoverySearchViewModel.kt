/*
 * Searches tours in the visible map area under a shared filter and exposes them as list items,
 * alongside a separate list holding the action buttons and an optional no-result row. Changes to
 * the filter or to the map projection each start a new search through loadTours. resultState acts
 * as the busy flag for those searches, and reloadPending folds any calls that arrive mid-search
 * into one rerun. The loading, tours, auth and result-state flows are combined to rebuild the
 * button list on any change.
 */
package com.brinefen.tour.screen.main.discovery.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.FilterSet
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapdata.MapState.MapProjection
import remoteconfig.RemoteConfigRepository
import repository.TourRepository
import results.Result
import stateflow.ReadOnlyStateFlow
import stateflow.mapState
import timber.log.Timber
import tourdata.Tour
import tourdata.TourDetail.Difficulty
import tracking.UsageTracker
import trackingevents.TrackingEvent

@HiltViewModel(assistedFactory = DiscoverySearchViewModel.Factory::class)
class DiscoverySearchViewModel @AssistedInject constructor(
    @Assisted
    initialMapProjection: MapProjection,
    @Assisted
    filter: MutableStateFlow<FilterSet>,
    authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
    private val usageTracker: UsageTracker,
    remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    val searchConfig = remoteConfigRepository.getConfig(RemoteConfigRepository.Key.Search)

    /**
     * Read-only view of the assisted flow; this class only reads the filter and never writes it.
     */
    private val filter: StateFlow<FilterSet> = filter

    sealed class ResultState {
        data object SearchInThisArea : ResultState()
        data object Loading : ResultState()
        data class ToursAvailable(val count: Int) : ResultState()
    }

    sealed class ListItem {
        data object Ad : ListItem()
        data object NoResult : ListItem()
        data class Tour(val tour: tourdata.Tour) : ListItem()
        data class TourActionButtons(val actionButtonState: ResultState) : ListItem()
    }

    private val mapProjection = MutableStateFlow(initialMapProjection)

    private val tours = MutableStateFlow<List<Tour>>(emptyList())
    val toursFlow: MutableStateFlow<List<Tour>> = tours
    /**
     * Each tour becomes one ListItem.Tour, in the order the search returned them.
     */
    val toursUiState: ReadOnlyStateFlow<List<ListItem>> =
        mapState({ tours: List<Tour> -> tours.map { ListItem.Tour(it) } }, toursFlow)

    private val ads = MutableStateFlow<List<ListItem>>(emptyList())
    val adsFlow: MutableStateFlow<List<ListItem>> = ads

    val loading = MutableStateFlow(false)
    val loadingFlow: MutableStateFlow<Boolean> = loading
    val resultState = MutableStateFlow<ResultState>(ResultState.ToursAvailable(0))

    /**
     * Holds at most one queued rerun, however many calls arrived during a search.
     */
    private var reloadPending = false

    init {
        // filter is a StateFlow, so its collector runs loadTours for the current value at start as
        // well as on every change.
        filter
            .onEach { loadTours() }
            .launchIn(viewModelScope)
        // drop(1) skips the projection replayed at start, so map moves alone trigger searches
        // here.
        mapProjection
            .drop(1)
            .onEach { loadTours() }
            .launchIn(viewModelScope)
        // The auth state value is ignored; its emissions only force a rebuild. For example, when
        // not loading with no tours, ads becomes [TourActionButtons(state), NoResult].
        combine(
            loadingFlow,
            tours,
            authenticationRepository.observeAuthState(),
            resultState,
        ) { isLoading, tours, _, state ->
            ads.value = buildList {
                add(ListItem.TourActionButtons(state))
                if (!isLoading && tours.isEmpty()) add(ListItem.NoResult)
            }
        }.launchIn(viewModelScope)

        // A start-up call that finds a search already running only sets reloadPending.
        viewModelScope.launch {
            loadTours()
        }
    }

    private suspend fun loadTours() {
        // Only one search runs at a time: a call that arrives while the state is Loading returns
        // at once and one more search runs after the current one ends.
        if (resultState.value == ResultState.Loading) {
            reloadPending = true
            return
        }
        resultState.value = ResultState.Loading
        loading.value = true

        // Filter tour types are turned into ids using the repository's current tour type list.
        val tourType = this.filter.value.tourTypeFilter?.tourType
            ?.toTourIds(tourRepository.getTourTypes().current())
        // This local shadows the field, so the rest of the method reads this one snapshot.
        val filter = this.filter.value

        val result = tourRepository.searchTours(
            mapProjection = mapProjection.value.source,
            zoom = mapProjection.value.zoom.toInt(),
            filter = TourRepository.Filter(
                distanceMin = filter.distanceFilter?.min,
                distanceMax = filter.distanceFilter?.max,
                durationMin = filter.durationFilter?.min,
                durationMax = filter.durationFilter?.max,
                elevationUpMin = filter.ascentFilter?.min,
                elevationUpMax = filter.ascentFilter?.max,
                tourType = tourType?.toList(),
                // Difficulty ids 1..3 stand for Easy, Medium and Hard
                difficulty = filter.difficultyFilter?.difficulties?.toList()
                    ?.map { difficulty ->
                        when (difficulty) {
                            // Any other id maps to null and the !! below throws a
                            // NullPointerException.
                            1 -> Difficulty.Easy
                            2 -> Difficulty.Medium
                            3 -> Difficulty.Hard
                            else -> null
                        }!!
                    }
            ),
            limit = 1_000,
        )
        if (result is Result.SearchSuccess) {
            // For example, 12 tours found gives ToursAvailable(12).
            tours.value = result.tours

            resultState.value = ResultState.ToursAvailable(count = tours.value.size)
        }
        if (result is Result.Failure) {
            // On failure the list is cleared and the count is reset to 0.
            Timber.e(result.throwable, "Unable to load tours")
            tours.value = emptyList()
            resultState.value = ResultState.ToursAvailable(count = 0)
        }
        // loading clears before the queued rerun, which then sets it again.
        loading.value = false
        if (reloadPending) {
            reloadPending = false
            loadTours()
        }
    }

    override fun onCleared() {
        // Fires when the ViewModel is cleared.
        usageTracker.track(TrackingEvent("search_end"))
    }

    fun updateMapProjection(newProjection: MapProjection) {
        // Rejected projections leave the current one, and the last search, in place. For example,
        // zoom 0.5 is ignored.
        if (!newProjection.isValid) return
        if (newProjection.zoom < 1.0) return
        // An accepted, changed value reaches the collector in init and starts a search.
        mapProjection.value = newProjection
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialMapProjection: MapProjection,
            filter: MutableStateFlow<FilterSet>,
        ): DiscoverySearchViewModel
    }
}
