/*
 * Loads one of seven remote lists selected by ListKind, converts the Sandwich ApiResponse into a
 * Kotlin Result, and maps each radar frame of a successful response into an Item. A success
 * without a RadarResponse body becomes an IOException carrying the HTTP status. Error responses
 * and thrown exceptions are converted through NetworkErrors. Failures pass through the final map
 * unchanged, so only successful responses produce Items.
 */
package unnamed

import java.io.IOException
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.errorBody
import com.skydoves.sandwich.retrofit.raw
import com.skydoves.sandwich.retrofit.statusCode
import retrofit2.Response

internal class ItemListLoader(
    private val api: ItemApi
) : SuspendAction2<ListKind, Result<List<Item>>> {

    override suspend fun execute(arg: ListKind): Result<List<Item>> {
        // The when is exhaustive over ListKind, so adding an entry requires adding its fetch call
        // here.
        val apiResult = when (arg) {
            ListKind.Trending -> api.fetchTrending()
            ListKind.Latest -> api.fetchLatest()
            ListKind.Nearby -> api.fetchNearby()
            ListKind.Sunrise -> api.fetchSunrise()
            ListKind.Sunset -> api.fetchSunset()
            ListKind.Moon -> api.fetchMoon()
            ListKind.Eclipses -> api.fetchEclipses()
        }
        val modelResult: Result<RadarResponse> = when (apiResult) {
            is ApiResponse.Success -> {
                val body = apiResult.data
                if (body is RadarResponse) {
                    Result.success(body)
                } else {
                    // A successful call without a body is reported with the HTTP status of the raw response
                    val response = requireNotNull(apiResult.tag as? Response<*>) {
                        "You can access the `tag` only for the encapsulated ApiResponse.Success<T> using the Response class."
                    }
                    Result.failure(IOException("Response body missing (HTTP ${response.code()})"))
                }
            }
            is ApiResponse.Failure.Error -> {
                val response = apiResult
                Result.failure(
                    NetworkErrors.buildHttpException(response.statusCode.code, response.errorBody, response.raw)
                )
            }
            is ApiResponse.Failure.Exception -> Result.failure(NetworkErrors.wrapNetworkException(apiResult.throwable))
        }
        // Every Item repeats the response-wide host and headers. associate keeps the last value
        // when header names repeat. A frame whose type is anything other than Past, including
        // Unknown, gets true. startTime and endTime stay null when absent.
        return modelResult.map { response ->
            response.radar.map { frame ->
                Item(
                    response.host,
                    frame.path,
                    response.headers?.associate { it.name to it.value } ?: emptyMap(),
                    x04.l(frame.time, 0L),
                    frame.type != RadarType.Past,
                    frame.startTime?.let { x04.l(it, 0L) },
                    frame.endTime?.let { x04.l(it, 0L) },
                    frame.label
                )
            }
        }
    }
}
