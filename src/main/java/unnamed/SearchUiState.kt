// Written from its callers: SearchViewModel2.uiState builds it; SearchFragment, SearchModeContent and
// SearchMapContentCollector read it. The fields follow the builder's order.
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** What the search screen shows: the query, the filter and its sections, the place list and the tour results. */
data class SearchUiState(
    val queryState: QueryState,
    val filter: FilterSetModel,
    val summary: FilterSummary,
    val mode: SearchLayout,
    val isCollapsed: Boolean,
    val typeFilter: FilterSection<TourTypeFilterModel?>,
    val optionFilter: FilterSection<DifficultyFilter?>,
    val rangeFilter: RangeFilterSection,
    val toggleFilter: FilterSection<CharacteristicsFilter?>,
    val catalogFilter: FilterSection<TourTypeFilterModel?>,
    val geoNames: SearchListState,
    val tourResults: SearchResults,
    val placeSelection: SearchSelection?,
    val isLoading: Boolean,
) {
    /** The map content's name for the tour results (SearchMapContentCollector). */
    val mapResults: SearchResults get() = tourResults
}

/** The search state under the name the map content reads. */
typealias SearchState = SearchUiState

/** The search screen's mode: the tour results, or the place and query list while the search field is open. */
sealed interface SearchLayout

data object ToursMode : SearchLayout

data object GeoNamesMode : SearchLayout

/**
 * The tour results of the search model: the listed tours, the top tours, the tours on the map, the
 * searched area (null while hidden), the refresh and more flags, and the sink of the list's events.
 */
data class SearchResults(
    val items: List<SearchTour>,
    val extraItems: List<SearchTour>,
    val markerItems: List<SearchTour>,
    val area: SearchArea?,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val onEvent: (Any?) -> Unit,
) {
    /** The map's names for the two tour lists (SearchMapContentCollector). */
    val tours: List<SearchTour> get() = markerItems
    val topTours: List<TopTour> get() = extraItems.map { TopTour(it, emptyList(), 0) }
}

/** A top tour on the map: the tour, its track and its colour. */
data class TopTour(val tour: SearchTour, val track: List<LocationPoint>, val color: Int)

/** The place list shown while the search field is open; onEvent submits a query. */
data class SearchListState(
    val items: List<Any>,
    val onEvent: (Any?) -> Unit,
    val isLoading: Boolean,
)

/** A place chosen on the search screen, shown on the map. */
data class SearchSelection(
    val point: LocationPoint,
    val title: String,
    val subtitle: String?,
    val detail: Any?,
)

/** The filter page the search screen shows. */
enum class FilterPage { FilterBottomSheet }

/** The search field's text, as Compose state, so the presenter recomposes on each edit. */
class QueryState {
    private val value = mutableStateOf(TextFieldValue())

    fun current(): TextFieldValue = value.value

    fun update(text: String) {
        value.value = TextFieldValue(text)
    }
}

fun clearQuery(state: QueryState) = state.update("")
