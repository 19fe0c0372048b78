// Written from its callers (SearchRepository, SearchViewModel): one result of a place search.
package unnamed

/** One entry of a search's results: a feature (FeatureResult), a place ([GeonamePlace]) or a coordinate ([CoordinateResult]). */
sealed interface SearchResult

/** A coordinate the search recognised in the query, with the label the backend gave it. */
data class CoordinateResult(
    val location: LatLng2,
    val label: String?,
) : SearchResult
