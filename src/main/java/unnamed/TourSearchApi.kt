// Written for the search screen's results model (TourSearchModel) and query list (TourSearchRepository):
// the backend's tour search. No file of the tree names its path or parameters: the path is assumed in the
// API's v2 scheme, the parameters are the search filter's fields (FilterSetModel) and the query text.
package unnamed

/** The tours matching a query and a filter, each range in the pickers' units (meters, minutes). */
interface TourSearchApi {
    @HttpGet("touren/v2/search/tours")
    suspend fun searchTours(
        @QueryParam("q") query: String?,
        @QueryParam("type") typeId: Long?,
        @QueryParam("category") categoryId: Long?,
        @QueryParam("minDistance") minDistance: Int?,
        @QueryParam("maxDistance") maxDistance: Int?,
        @QueryParam("minAscent") minAscent: Int?,
        @QueryParam("maxAscent") maxAscent: Int?,
        @QueryParam("minDuration") minDuration: Int?,
        @QueryParam("maxDuration") maxDuration: Int?,
        @QueryParam("difficulty") difficulties: String?,
    ): Result<DataResponse<List<TourResponse3>>>
}

/** The search of [filter] and [query] on this API; the difficulties go as a comma list. */
suspend fun TourSearchApi.search(filter: FilterSetModel, query: String?): Result<List<SearchTour>> =
    searchTours(
        query,
        (filter.tourTypeFilter as? TourTypeIdFilterModel)?.id,
        (filter.tourTypeFilter as? TourCategoryFilterModel)?.id,
        filter.distanceFilter?.min, filter.distanceFilter?.max,
        filter.ascentFilter?.min, filter.ascentFilter?.max,
        filter.durationFilter?.min, filter.durationFilter?.max,
        filter.difficultyFilter?.difficulties?.sorted()?.joinToString(","),
    ).map { response -> response.data.map(SearchTour::of) }
