// Written for the search screen's results model (TourSearchModel) and query list (TourSearchRepository):
// the backend's tour search. No file of the tree names its path or parameters: the path is assumed in the
// API's v2 scheme, the parameters are the search filter's fields (FilterSetModel), the query text and the place a
// search is started around.
package unnamed

/** The tours matching a query and a filter, each range in the pickers' units (meters, minutes), nearest to a point first. */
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
        @QueryParam("lat") latitude: Double?,
        @QueryParam("lng") longitude: Double?,
    ): Result<DataResponse<List<TourResponse3>>>
}

/**
 * The search of [filter] and [query] on this API, the tours nearest to [near] first when it is given; the
 * difficulties go as a comma list.
 */
suspend fun TourSearchApi.search(filter: FilterSetModel, query: String?, near: GeoLocation? = null): Result<List<SearchTour>> =
    searchTours(
        query,
        (filter.tourTypeFilter as? TourTypeIdFilterModel)?.id,
        (filter.tourTypeFilter as? TourCategoryFilterModel)?.id,
        filter.distanceFilter?.min, filter.distanceFilter?.max,
        filter.ascentFilter?.min, filter.ascentFilter?.max,
        filter.durationFilter?.min, filter.durationFilter?.max,
        filter.difficultyFilter?.difficulties?.sorted()?.joinToString(","),
        near?.latitude, near?.longitude,
    ).map { response -> response.data.map(SearchTour::of) }
