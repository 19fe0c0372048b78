// Written from its caller (SearchViewModel2's stateMachine, which its graph binding builds from a factory, and
// its uiState's reads): the search screen's tour results. The first commit types the factory as
// ReportSheetFactory, whose create takes other arguments; this is the factory of the search's model.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/** A searched area: the place the search was started around. */
data class SearchArea(val center: LocationPoint, val name: String?)

class TourSearchModelFactory(private val api: TourSearchApi) {
    fun create(
        scope: CoroutineScope,
        filter: StateFlow<FilterSetModel>,
        pendingAction: MutableStateFlow<Any?>,
        pendingResult: MutableStateFlow<Any?>,
        refresh: Flow<Unit?>,
    ) = TourSearchModel(api, scope, filter, pendingAction, pendingResult, refresh)
}

/**
 * Searches the tours of the current filter, nearest to the searched area's place first: again on each filter
 * change and each refresh request (the latest one wins). [pendingAction] holds the area a search was started around; a tapped result goes to
 * [pendingResult] through [config], the results list's event sink.
 */
class TourSearchModel(
    private val api: TourSearchApi,
    scope: CoroutineScope,
    private val filter: StateFlow<FilterSetModel>,
    private val pendingAction: MutableStateFlow<Any?>,
    pendingResult: MutableStateFlow<Any?>,
    refresh: Flow<Unit?>,
) {
    /** The last search's outcome; null until the first one ends. */
    val results = MutableStateFlow<Result<List<SearchTour>>?>(null)
    val items: StateFlow<List<SearchTour>> = results.map { it?.getOrNull().orEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The top tours; the backend's search answers none apart (no file says how they are picked). */
    val extraItems = MutableStateFlow<List<SearchTour>>(emptyList())
    val markerItems: StateFlow<List<SearchTour>> = items
    val selectedArea: StateFlow<SearchArea?> = pendingAction.map { it as? SearchArea }
        .stateIn(scope, SharingStarted.Eagerly, null)
    val isAreaHidden: StateFlow<Boolean> = selectedArea.map { it == null }
        .stateIn(scope, SharingStarted.Eagerly, true)

    /** The search answers all matches at once. */
    val hasMore = MutableStateFlow(false)
    /** A search starts at once, so the results count as refreshing until the first one ends. */
    val isRefreshing = MutableStateFlow(true)
    val config: (Any?) -> Unit = { event -> pendingResult.value = event }

    init {
        scope.launch {
            merge(filter.map { }, refresh.map { }).collectLatest {
                isRefreshing.value = true
                val result = api.search(filter.value, null, (pendingAction.value as? SearchArea)?.center)
                result.exceptionOrNull()?.let { Timber.w(it, "Tour search failed") }
                results.value = result
                isRefreshing.value = false
            }
        }
    }

    /** Whether a reset must search again: an area search is shown. */
    fun isBoundsChanged(): Boolean = selectedArea.value != null
}
