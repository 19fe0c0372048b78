/*
 * Fetches the geo objects of one tour over HTTP and turns the reply into either a retry delay or a
 * list of items. It builds its own OkHttp client from the holder's source client, and it decodes
 * with a lenient Json instance that skips unknown fields. fetchGeoObjects wraps all of its work in
 * runCatching. Network errors, bad status codes, a bad retry-after header and decoding errors
 * therefore come back as a failed Result and are not thrown.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.Request

class GeoObjectClient(clientHolder: ClientHolder, appConfig: AppConfig2) {
    // Shares the configuration of the source client but uses its own dispatcher
    val httpClient = run {
        val source = clientHolder.source
        source.newBuilder().apply {
            val requestDispatcher = Dispatcher()
            // Both limits are raised above OkHttp's defaults of 64 and 5, so many requests can run
            // at once, even against the same host.
            requestDispatcher.maxRequests = 128
            requestDispatcher.maxRequestsPerHost = 128
            dispatcher(requestDispatcher)
        }.build()
    }

    val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun fetchGeoObjects(tourId: Long, retryCount: Int?) = runCatching {
        // The backend.url system property can replace the base URL, and a null retryCount is sent
        // as "0".
        val request = Request.Builder()
            .url(System.getProperty("backend.url", "https://api.tours.example/api/apps/") + "touren/v2/activities/$tourId/geo-objects")
            .header("Retry-Count", retryCount?.toString() ?: "0")
            .method("GET", null)
            .build()

        httpClient.newCall(request).await().use { response ->
            if(response.code == 202) {
                // A 202 means the data is not ready yet, and the header must hold whole seconds:
                // "5" becomes a 5-second Duration, while a missing or non-numeric value fails the
                // call.
                val retryAfter =
                    response.headers["retry-after"] ?: throw Exception("Invalid retry-after header")
                val retryAfterMillis = retryAfter.toIntOrNull()?.seconds
                    ?: throw Exception("Invalid retry-after header")

                RetryAfter(retryAfterMillis)
            } else {
                if(!response.isSuccessful) {
                    throw Exception("Request failed with code ${response.code}")
                }

                val responseBody = response.body!!.string()
                val decoded = json.decodeFromString<GeoObjectsResponse>(responseBody)

                // Only GeoObjectItem entries are kept, and every other item kind is dropped.
                val objects = decoded.items.filterIsInstance<GeoObjectItem>()
                GeoObjectList(objects)
            }
        }
    }
}
