package unnamed

import okhttp3.ResponseBody
import retrofit2.Response

interface PeakFinderApi {

    /**
     * Same tile as getTile, but the no-cache header forces revalidation.
     */
    @RequestHeaders("Cache-Control: no-cache")
    @GetRequest("data/peakfinder/10/{x}/{y}.pbf")
    suspend fun getTileNoCache(
        @PathParam("x") x: Int,
        @PathParam("y") y: Int
    ): Response<ResponseBody>

    @GetRequest("data/peakfinder/10/{x}/{y}.pbf")
    suspend fun getTile(
        @PathParam("x") x: Int,
        @PathParam("y") y: Int
    ): Response<ResponseBody>
}
