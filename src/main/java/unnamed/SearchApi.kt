// Written from its caller (SearchRepository, the place search of the search field): the backend's place
// search and its reverse lookup of a point. The point's path is the geo point API the app's docs name
// (touren/v2/geo/point); the search's path and parameter names are assumed in the same scheme.
package unnamed

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    /** The named place at a point, if any. */
    @GET("touren/v2/geo/point")
    suspend fun fetch(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Result<DataResponse<OsmObjectResponse?>>

    /** The places, features and coordinates a query names, nearest to the given position first when there is one. */
    @GET("touren/v2/search")
    suspend fun submit(
        @Query("q") query: String,
        @Query("track") trackType: String,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
    ): ApiResponse<SearchResponse>
}
