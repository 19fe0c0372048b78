// Written from its callers (DeferredBatcher, the BufferedStatisticsApi of StatisticsUploadWorker, worker map key 240): a
// batch of statistics sent to the REST API in one call. No file of the tree names the endpoint: the path
// "touren/v2/analytics/statistics" (beside the app's touren/v2/analytics/userActivityProfile) and a JSON array of the
// requests as the body are assumed.
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface StatisticsApi {
    @POST("touren/v2/analytics/statistics")
    suspend fun postStatistics(@Body requests: List<StatisticsRequest>): Result<Unit>
}

class RemoteStatisticsUploadApi(private val api: StatisticsApi) : StatisticsUploadApi {
    override suspend fun upload(requests: List<StatisticsRequest>): Result<Any?> = api.postStatistics(requests)
}
