/*
 * Serves Insight values by id from an in-memory cache and fetches only the ids it lacks, in a
 * single API call. fetchFromApi turns the API response into a Result, maps the payload items to
 * Insight, and replaces any failure with an empty list. Failed ids are not cached, so they are
 * simply absent from the returned map and are requested again on the next call.
 */
package unnamed

import java.io.IOException
import kotlin.Result
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.errorBody
import com.skydoves.sandwich.retrofit.raw
import com.skydoves.sandwich.retrofit.statusCode
import retrofit2.Response

class PointRepository(val api: UploadApi) : TourInsightsRepository {
    val cache = LinkedHashMap<Long, Insight>()

    override suspend fun loadPoints(ids: List<Long>): Map<Long, Insight> {
        // filterTo keeps duplicates, so an id listed twice is also requested twice.
        val missingIds = ids.filterTo(ArrayList()) { cache[it] == null }

        if (missingIds.isNotEmpty()) {
            val newPoints = fetchFromApi(missingIds)
            // Entries are only added; nothing here removes them.
            newPoints.forEach { cache[it.id] = it }
        }

        // Ids still missing after the fetch are left out, and toMap collapses duplicate ids into
        // one entry.
        return ids.mapNotNull { id -> cache[id]?.let { id to it } }.toMap()
    }

    /**
     * Returns null when the id is not cached and the fetch does not produce it.
     */
    override suspend fun getPoint(id: Long) = loadPoints(listOf(id))[id]

    /**
     * Looks only at the cache and never triggers a fetch.
     */
    override fun getCachedPoint(id: Long) = cache[id]

    suspend fun fetchFromApi(ids: ArrayList<Long>) =
        when (val response = api.fetchInsights(ids)) {
            is ApiResponse.Success -> {
                val body = response.data
                // A body of any other type, including null, becomes a failure that carries the
                // HTTP status code.
                if (body is InsightsPayload) {
                    Result.success(body)
                } else {
                    // This throw happens before a Result exists, so getOrElse below does not catch
                    // it and it reaches the caller of loadPoints.
                    val rawResponse = response.tag as? Response<*>
                        ?: throw IllegalArgumentException(
                            "You can access the `tag` only for the encapsulated ApiResponse.Success<T> using the Response class."
                        )
                    Result.failure<InsightsPayload>(
                        IOException("Response body missing (HTTP ${rawResponse.code()})")
                    )
                }
            }
            is ApiResponse.Failure.Error -> {
                // Builds the exception from the status code, the error body and the raw response.
                val rawResponse = response
                Result.failure<InsightsPayload>(
                    NetworkErrors.buildHttpException(
                        rawResponse.statusCode.code,
                        rawResponse.errorBody,
                        rawResponse.raw
                    )
                )
            }
            is ApiResponse.Failure.Exception -> Result.failure<InsightsPayload>(
                NetworkErrors.wrapNetworkException(response.throwable)
            )
        }.map {
            it.items.map { star ->
                Insight(
                    id = star.id,
                    level = StarLevelMapping(star.level),
                    usage = UsageInsight(star.usage.count, star.usage.isEnabled)
                )
            }
        }.getOrElse {
            // Network and HTTP failures end up as no points at all.
            emptyList()
        }
}
