// Written from its caller (SearchViewModel2, which seeds its filter from currentFilter().state): the filter a
// search starts from (no file shows one kept between searches, so it is the empty filter).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class SearchFilterSource {
    private val selection = FilterSelection(MutableStateFlow(FilterSetModel.DEFAULT))

    fun currentFilter(): FilterSelection = selection
}

class FilterSelection(val state: MutableStateFlow<FilterSetModel>)

/** The search's map viewport: the camera of the last search, null before one. */
class SearchViewport {
    var lastBounds: Any? = null
}

/** The search's analytics parameters: the filter's type or category names, if any (key assumed). */
object SearchAnalytics {
    fun params(typeNames: List<Any?>?, filter: FilterSetModel): Map<String, Any?> =
        if (typeNames != null) mapOf("tour_types" to typeNames.joinToString()) else emptyMap()
}
