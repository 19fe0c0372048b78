// Written from its callers (the main AdsPrefetchWorker, Interstitial): the ad it prefetches, where the ad comes from
// and the client that fetches it.
package unnamed

import androidx.work.ListenableWorker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Marks the ad models (Interstitial); it carries nothing. */
@Target(AnnotationTarget.CLASS)
annotation class avg

/** An ad's content (Interstitial is one). */
abstract class AdContent

/** Where the ads prefetch takes its ad from: null when there is no ad. */
interface AdsRepository {
    suspend fun fetchAd(): AdContent?
}

/**
 * Fetches an ad's image ahead of its showing and keeps it in [directory] under the image address's hash.
 * An ad without an image has nothing to fetch.
 */
class NetworkClient(private val client: OkHttpClient, private val directory: File) {

    suspend fun prefetch(ad: AdContent): ListenableWorker.Result = withContext(Dispatchers.IO) {
        val url = (ad as? Interstitial)?.url ?: return@withContext ListenableWorker.Result.Success()
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@withContext ListenableWorker.Result.failure()
                directory.mkdirs()
                File(directory, url.hashCode().toString()).outputStream().use { body.byteStream().copyTo(it) }
            }
            ListenableWorker.Result.success()
        } catch (e: IOException) {
            ListenableWorker.Result.failure()
        }
    }
}
