/*
 * Holds search state. Query text is debounced and mapped, then combined with locations and search
 * results into suggestions, while favorites drive searchResults. Both exposed states start eagerly
 * in viewModelScope with EmptyState. searchPlaces queries the repository directly and reports
 * failures through searchRequestFlow instead of throwing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

internal class SearchViewModel(
    private val searchHistory: PermissionChecker,
    private val searchRepository: ActivityApi,
    locationFlow: LocationFlow,
    private val locationProvider: PoiSyncRepository,
    favoritesRepository: Repository,
) : ViewModel() {


    /**
     * With unlimited capacity, the send in searchPlaces never waits for a collector, and
     * receiveAsFlow hands each error to only one collector.
     */
    private val searchRequests =
        Channel<ErrorState>(Channel.UNLIMITED)

    val searchRequestFlow = searchRequests.receiveAsFlow()

    private val queryState = MutableStateFlow<String?>(null)

    /**
     * A query must stay unchanged for 300 ms before it is mapped. The initial null is dropped, and
     * mapLatest cancels a mapping still running when a newer query arrives.
     */
    private val local = queryState
        .debounce(300L)
        .filterNotNull()
        .mapLatest(SearchQueryMapper(this, null, 3))

    private val suggestionFlow = combine(
        local,
        locationFlow.locations(),
        ResultLocationCombiner(this, null, 1),
    )


    private val pagingFlow = favoritesRepository.observe()
        .flatMapLatest(FavoritesMapper(null, this, 10))

    val searchResults = pagingFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EmptyState,
    )

    val suggestions = combine(
        suggestionFlow,
        searchResults.mapState(StateMapper(9)).mapState(StateMapper(10)),
        SuggestionCombiner(3, null, 0),
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EmptyState,
    )


    suspend fun searchPlaces(
        query: String,
    ): List<PointResult>? {
        val result =
            searchRepository.submitRecording(query, SearchResultType.Points)

        // A null return means the search failed, while an empty list means it succeeded but found
        // no point results.
        val e = result.exceptionOrNull()
        if (e == null) {
            return result
                .getOrThrow()
                .filterIsInstance<PointResult>()
        } else {
            Timber.e(e, "Unable to search for '%s'", query)
            searchRequests.send(ErrorState(e))
            return null
        }
    }


}
