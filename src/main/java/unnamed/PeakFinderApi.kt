/*
 * Retrofit calls that fetch one .pbf tile by x and y from the same path. One of them adds
 * Cache-Control: no-cache to force revalidation.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface PeakFinderApi {

    @Headers("Cache-Control: no-cache")
    @GET("data/peakfinder/10/{x}/{y}.pbf")
    suspend fun getTileNoCache(
        @Path("x") x: Int,
        @Path("y") y: Int
    ): Response<ResponseBody>

    @GET("data/peakfinder/10/{x}/{y}.pbf")
    suspend fun getTile(
        @Path("x") x: Int,
        @Path("y") y: Int
    ): Response<ResponseBody>
}
