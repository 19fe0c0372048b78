// Written from PointRepository (the first commit's tour insights cache, which the discovery's tour carousel hands its
// pages' tour ids) and the discovery list's adapters that carry it: the insights repository's type (the carousels name
// it SettingsStore2), the API it fetches through and the answer it reads. Assumed: the path and the query's name, the
// answer's keys (no file names them; the stand-in backend serves no insights, so the tour cards show none).
package unnamed

import com.skydoves.sandwich.ApiResponse
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

interface TourInsightsRepository {
    /** The insights known for [ids], fetching those not cached yet. */
    suspend fun loadPoints(ids: List<Long>): Map<Long, Insight>

    suspend fun getPoint(id: Long): Insight?

    fun getCachedPoint(id: Long): Insight?
}

interface UploadApi {
    @GET("touren/insights")
    suspend fun fetchInsights(@Query("ids") ids: List<Long>): ApiResponse<InsightsPayload>
}

/** The insights of the tours asked for: each tour's level and usage. */
@Serializable
data class InsightsPayload(val items: List<Item>) {
    @Serializable
    data class Item(val id: Long, val level: Byte, val usage: Usage)

    /** When the tour was last used (epoch seconds) and whether the usage counts as popular. */
    @Serializable
    data class Usage(val count: Long?, val isEnabled: Boolean)
}
