// Written from their caller (SearchViewModel2): the view model's remembered callbacks, its start job, its
// action handler and the query list's effect and submit. The modes are the call sites' numbers.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The filter sections' change callbacks: 0 and 1 the tour type or category, 2 the difficulty, 3 the ranges,
 * 4 the characteristics; 5 takes the query's hits.
 */
class SearchCallback(private val model: SearchViewModel2, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val filter = model.searchParams.value
        when (mode) {
            0, 1 -> model.searchParams.value = filter.copy(tourTypeFilter = value as TourTypeFilterModel?)
            2 -> model.searchParams.value = filter.copy(difficultyFilter = value as DifficultyFilter?)
            3 -> {
                val ranges = value as RangeFilters
                model.searchParams.value = filter.copy(
                    distanceFilter = ranges.distance, durationFilter = ranges.duration, ascentFilter = ranges.ascent,
                )
            }
            4 -> model.searchParams.value = filter.copy(characteristicsFilter = value as CharacteristicsFilter?)
            // Hits of a query: the sheet opens so that the list shows them.
            else -> if ((value as List<*>).isNotEmpty()) model.sheetEvents.tryEmit(SheetExpandEvent)
        }
    }
}

/** The filter sections' clear callbacks: 0 the tour type, 1 the catalogue's type or category. */
class SearchAction(private val model: SearchViewModel2, private val mode: Int) : () -> Unit {
    override fun invoke() {
        model.searchParams.value = model.searchParams.value.copy(tourTypeFilter = null)
    }
}

/**
 * The view model's start: the tour type catalogue is fetched, so the filter and the rows name the types (assumed:
 * the first commit's body of this case, in ScopedTaskLambda's case 17, checks a location checker and shows a prompt
 * through members no file gives).
 */
class SearchStartJob(private val model: SearchViewModel2, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.catalog.syncCatalog().exceptionOrNull()?.let { Timber.w(it, "Tour type catalogue not fetched") }
    }
}

/** Handles each action the screen sends to the view model. */
class FilterEventAction(private val model: SearchViewModel2, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        when (action) {
            is FilterSetChangedEvent -> model.searchParams.value = action.filterSet
            is SearchQueryChanged -> {
                model.queryState.update(action.text)
                model.searchSession.value = true
            }
            SearchClearAction -> clearQuery(model.queryState)
            // A back step closes the query list, else lets a picked place go, else leaves the search.
            SearchCloseAction -> if (model.searchSession.value) {
                clearQuery(model.queryState)
                model.searchSession.value = false
            } else if (model.selectedItem.value != null) {
                model.resetSearch()
            } else {
                model.effects.emit(CloseEvent)
            }
            SearchLocationAction -> model.resetSearch()
            SearchFilterAction -> model.showFilters.value = !model.showFilters.value
            SearchInAreaRequested -> model.refreshChannel.trySend(null)
            is PlaceSelection -> {
                val point = LatLng2(action.location.latitude, action.location.longitude)
                model.selectedItem.value = SearchSelection(point, action.name, action.osmType, action.geoObjectId)
                model.pendingAction.value = SearchArea(point, action.name)
                model.searchSession.value = false
                model.refreshChannel.trySend(null)
            }
            is TourClicked -> {
                val tours = model.stateMachine.items.value
                model.effects.emit(ShowResultsEvent(action.tour.id, tours, tours.withIndex().associate { it.value.id to it.index }))
            }
        }
    }
}

/**
 * Searches the typed query 300 ms after its last change (a newer query cancels the older search): an empty
 * query shows the prompt again (hits null), a failed search no hits.
 */
class QueryEffect(
    private val query: State<String>,
    private val repository: TourSearchRepository,
    private val hits: MutableState<List<SearchHit>?>,
    private val isSearching: MutableState<Boolean>,
    private val onResults: (Any?) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { query.value }.debounce(300).collectLatest { text ->
            if (text.isBlank()) {
                isSearching.value = false
                hits.value = null
                return@collectLatest
            }
            isSearching.value = true
            val found = repository.search(text).getOrElse { emptyList() }
            isSearching.value = false
            hits.value = found
            onResults(found)
        }
    }
}

/** The query list's events: a submitted query joins the history. */
class QuerySubmit(
    private val query: String,
    private val scope: CoroutineScope,
    private val repository: TourSearchRepository,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        scope.launch { repository.history.add(query) }
    }
}
