/*
 * Retrofit API that fetches one webcam tile by zoom level and x/y, returning the raw Response for
 * callers to check.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WebcamTilesApi {
    @GET("tiles/webcams/{zoomLevel}/{x}/{y}")
    suspend fun getWebcamTile(
            @Path("x") x: Int,
            @Path("y") y: Int,
            @Path("zoomLevel") zoomLevel: Int,
    ): Response<ResponseBody>
}
