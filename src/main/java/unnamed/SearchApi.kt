// Written from its caller (SearchRepository, the place search of the search field): the backend's place
// search and its reverse lookup of a point. The point's path is the geo point API the app's docs name
// (touren/v2/geo/point); the search's path and parameter names are assumed in the same scheme.
package unnamed

import com.skydoves.sandwich.ApiResponse

interface SearchApi {
    /** The named place at a point, if any. */
    @HttpGet("touren/v2/geo/point")
    suspend fun fetch(@QueryParam("lat") latitude: Double, @QueryParam("lng") longitude: Double): Result<DataResponse<OsmObjectResponse?>>

    /** The places, features and coordinates a query names, nearest to the given position first when there is one. */
    @HttpGet("touren/v2/search")
    suspend fun submit(
        @QueryParam("q") query: String,
        @QueryParam("track") trackType: String,
        @QueryParam("lat") latitude: Double?,
        @QueryParam("lng") longitude: Double?,
    ): ApiResponse<SearchResponse>
}
