// Written from its caller (SearchViewModel2: history, unitsSource, typeNames, and the query effect and submit
// that it hands the repository): the search screen's query side, built as the view model's graph binding builds
// it, from the place search (SearchRepository, whose store of last searched entries keeps the submitted queries),
// the tour type catalogue and the units; the tours come from the tour search.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The typed query's search: the coordinates and places it names (the place search; failing, they are left out) and
 * the tours whose title holds it; the submitted queries, type names and units.
 */
class TourSearchRepository(
    private val api: TourSearchApi,
    private val places: ActivityApi,
    val typeNames: FormatterProvider,
    val unitsSource: UnitFormatterProvider,
) {
    val history = SearchHistory(places)

    /** The hits of [query]: its coordinates, then its places, then the tours among all (no filter). */
    suspend fun search(query: String): Result<List<SearchHit>> {
        val tours = api.search(FilterSetModel.DEFAULT, query).getOrElse { return Result.failure(it) }
        val found = places.submitRecording(query, SearchResultType.Full)
            .onFailure { Timber.w(it, "Place search failed for '%s'", query) }
            .getOrDefault(emptyList())
        val links = found.filterIsInstance<CoordinateResult>()
            .map { LinkHit(it.location, it.label ?: "%.5f, %.5f".format(it.location.latitude, it.location.longitude)) }
        val named = found.mapNotNull { if (it is FeatureResult) it.feature else it as? GeonamePlace }.map { place ->
            PlaceHit(
                place.name, place.type, null, place.region ?: place.country.orEmpty(),
                place.country.takeIf { place.region != null }, place.icon, place.location, place.matcherId,
            )
        }
        return Result.success(links + named + tours.map(::TourHit))
    }
}

/** The submitted queries, newest first, at most ten, in the place search's store of last searched entries. */
class SearchHistory(private val store: ActivityApi) {
    fun queries(): Flow<Set<String>> = store.observeState()

    suspend fun add(query: String) {
        if (query.isNotBlank()) store.fetchDetails(query)
    }
}

fun UnitFormatterProvider.units(): StateFlow<UnitFormatter> = formatter()

fun FormatterProvider.nameOf(typeId: Long): String? = typeMap[typeId]?.name

/** The list's texts of the units' values. */
fun FormattedValue.asText(): String = toText()

fun UnitFormatter.formatDuration(seconds: Long, showMinutes: Boolean): FormattedValue = Booleans.formatDuration(seconds, showMinutes)

fun UnitFormatter.formatNumber(meters: Double): FormattedValue = formatDistance(meters)
