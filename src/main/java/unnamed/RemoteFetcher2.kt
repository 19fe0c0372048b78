package unnamed

import okhttp3.Response
import okhttp3.ResponseBody

interface RemoteFetcher2 {

    @HttpRequest
    suspend fun fetchList(@Url url: String): ApiResult<SourceListDto>

    @HttpRequest
    suspend fun fetchSource(@Url sourceUrl: String): Result<TileSourceSpec>

    /**
     * fetchPage returns the raw Response, leaving status and body handling to the caller.
     */
    @HttpRequest
    suspend fun fetchPage(@Url url: String): Response<ResponseBody>
}
