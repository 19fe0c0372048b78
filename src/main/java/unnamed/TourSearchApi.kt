// Written for the search screen's results model (TourSearchModel) and query list (TourSearchRepository):
// the backend's tour search. No file of the tree names its path or parameters: the path is assumed in the
// API's v2 scheme, the parameters are the search filter's fields (FilterSetModel), the query text and the place a
// search is started around.
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/** The tours matching a query and a filter, each range in the pickers' units (meters, minutes), nearest to a point first. */
interface TourSearchApi {
    @GET("touren/v2/search/tours")
    suspend fun searchTours(
        @Query("q") query: String?,
        @Query("type") typeId: Long?,
        @Query("category") categoryId: Long?,
        @Query("minDistance") minDistance: Int?,
        @Query("maxDistance") maxDistance: Int?,
        @Query("minAscent") minAscent: Int?,
        @Query("maxAscent") maxAscent: Int?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("difficulty") difficulties: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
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
