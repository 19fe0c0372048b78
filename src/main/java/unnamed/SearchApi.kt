// Written from its caller (SearchRepository): the search and reverse-search calls of the search endpoint.
package unnamed

import com.skydoves.sandwich.ApiResponse

interface SearchApi {

    /**
     * The place at a position; the path is the one the app's request logging names
     * (LoggingInitializer, SentryEventFilter). The query names are assumed, as in GeoPointApi.
     */
    @GetRequest("touren/v2/search/reverse")
    suspend fun fetch(
        @QueryParam("lat") latitude: Double,
        @QueryParam("lng") longitude: Double,
    ): Result<DataResponse<OsmObjectResponse?>>

    /**
     * A text search; type is "full" or "points" (SearchRepository). The path and the query names
     * are assumed.
     */
    @GetRequest("touren/v2/search")
    suspend fun submit(
        @QueryParam("q") query: String,
        @QueryParam("type") type: String,
        @QueryParam("lat") latitude: Double?,
        @QueryParam("lng") longitude: Double?,
    ): ApiResponse<SearchResponse>
}
