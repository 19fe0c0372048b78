/*
 * Requests a 3D map page for a routing identifier and loads the returned content into a WebView,
 * calling onFailure with Unknown when the fetch fails.
 */
package unnamed

import android.webkit.WebView
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ThreeDMapLoader(
    private val route: ThreeDMapIdentifier,
    private val profile: String,
    private val onFailure: (ThreeDMapFailure) -> Unit,
    private val webView: WebView,
) {
    suspend fun load() {
        // The cast throws ClassCastException for any identifier other than Routing.
        val jsonString = Json.encodeToString(
            Planning3DPostBody(
                coordinates = (route as ThreeDMapIdentifier.Routing).coordinates,
            ),
        )
        val jsonPath = fetchThreeDMapUrl(profile, jsonString).getOrNull()
        if (jsonPath == null) {
            onFailure(ThreeDMapFailure.Unknown)
            return
        }
        // The fetched result is loaded as HTML content, with profile as the base URL.
        webView.loadDataWithBaseURL(profile, jsonPath, "text/html", "UTF-8", null)
    }
}
