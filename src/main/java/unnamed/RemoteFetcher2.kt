/*
 * Retrofit service with three GET calls that each take the complete URL per call. Results are
 * wrapped in ApiResponse, Result and raw Response types respectively.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import okhttp3.ResponseBody
import com.skydoves.sandwich.ApiResponse

interface RemoteFetcher2 {

    @GET
    suspend fun fetchList(@Url url: String): ApiResponse<StyleDocument>

    @GET
    suspend fun fetchSource(@Url sourceUrl: String): Result<TileSourceSpec>

    @GET
    suspend fun fetchPage(@Url url: String): Response<ResponseBody>
}
