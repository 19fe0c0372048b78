// Written from its caller (SearchViewModel2: history, unitsSource, typeNames, and the query effect and submit
// that it hands the repository): the search screen's query side, built as the view model's graph binding builds
// it, from the search service, the tour type catalogue and the units.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The typed query's search: the tours that match it, the submitted queries, type names and units. */
class TourSearchRepository(
    private val api: TourSearchApi,
    val typeNames: FormatterProvider,
    val unitsSource: UnitFormatterProvider,
) {
    val history = SearchHistory()

    /** The hits of [query] among all tours (no filter). */
    suspend fun search(query: String): Result<List<SearchHit>> =
        api.search(FilterSetModel.DEFAULT, query).map { tours -> tours.map(::TourHit) }
}

/** The submitted queries, newest first, at most ten, for this run of the app (the tree shows no store for them). */
class SearchHistory {
    private val entries = MutableStateFlow<Set<String>>(emptySet())

    fun queries(): StateFlow<Set<String>> = entries

    fun add(query: String) {
        if (query.isBlank()) return
        entries.value = (linkedSetOf(query) + entries.value).take(10).toSet()
    }
}

fun UnitFormatterProvider.units(): StateFlow<UnitFormatter> = formatter()

fun FormatterProvider.nameOf(typeId: Long): String? = typeMap[typeId]?.name

/** The list's texts of the units' values. */
fun FormattedValue.asText(): String = toText()

fun UnitFormatter.formatDuration(seconds: Long, showMinutes: Boolean): FormattedValue = Booleans.formatDuration(seconds, showMinutes)

fun UnitFormatter.formatNumber(meters: Double): FormattedValue = formatDistance(meters)
