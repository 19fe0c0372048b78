/*
 * Builds a MapStyleRepository over a catalog API that always returns one fixed JSON catalog and a
 * fetcher that fails on any network call. It waits on the repository's flows rather than reading
 * them once. The test checks the offered maps, their premium flags and coverage, the stored tile
 * version, the default profile, and the overlay list built from the supported set. It then changes
 * the choice and waits for the profile to reflect it.
 */
package unnamed

import android.app.Application
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Optional

// Map choice: the fetched map catalog gives the base maps with their PRO flag; picking a
// map and switching an overlay on is kept, and only overlays the app supports are offered, with
// the PRO ones marked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapStyleRepositoryTest {
    /**
     * Coverage is given as longitude, latitude pairs, and tileSourceMetadata gives topo version
     * "3". The snow overlay toggles snow-height.
     */
    private val catalog = """{"version":"7","maps":[
        {"id":"brinefenOSM","name":"Outdoor","isPremium":false,"isDefault":true},
        {"id":"topo","name":"Topo","isPremium":true,"isDefault":false,"coverageList":[[[11.0,47.0],[12.0,48.0]]]}],"overlays":[{"id":"snow","name":"Snow",
        "description":"","is_pro_only":true,"thumb_url":null,"layers":["snow"],"toggle":["snow-height"]}],"tileSourceMetadata":[
        {"id":"topo","version":"3","estimated_tile_size":20000}]}"""

    /**
     * Delegates CoroutineScope to an IO scope with its own Job, so cancelling it stops every
     * coroutine the repository launched there.
     */
    private class Scope : AppCoroutineScope, CoroutineScope by CoroutineScope(Dispatchers.IO + Job())

    @Test
    fun fetchedCatalogGivesMapsAndChoiceIsKept() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val scope = Scope()
        /**
         * The layer list follows this set: webcams then weather-radar, with only the second marked
         * PRO.
         */
        val overlays = SupportedStaticOverlays(setOf(WeatherType.Webcams.value, WeatherType.WeatherRadar.value))
        // The store is the process's one DataStore (an earlier test's map may have filled it): the catalog comes in as
        // the app fetches it.
        val repository = MapStyleRepository(app, object : CatalogApi {
            // Decodes with unknown keys ignored and returns success for every language.
            override suspend fun fetch(language: String) =
                ApiResponse.Success(Json { ignoreUnknownKeys = true }.decodeFromString(MapCatalogResponse.serializer(), catalog))
        }, object : RemoteFetcher2 {
            // Any remote fetch throws, so a path that needs the network fails the test.
            override suspend fun fetchList(url: String) = throw AssertionError("no network")
            override suspend fun fetchSource(sourceUrl: String) = throw AssertionError("no network")
            override suspend fun fetchPage(url: String) = throw AssertionError("no network")
        }, scope, AppDispatchers(), overlays, Optional.empty())
        assertTrue(repository.loadSettings().isSuccess)
        /**
         * Waits up to 20 s because the shared store may first emit data left from earlier; catalog
         * order must hold.
         */
        withTimeout(20_000) { repository.getUserFlow().first { styles -> styles.map { it.id } == listOf("brinefenOSM", "topo") } }
        try {
            val styles = repository.getUserFlow().value
            assertEquals(listOf(false, true), styles.map { it.isPremium })
            // The pairs flip to latitude, longitude: [11.0,47.0] becomes 47.0 to 11.0.
            assertEquals(listOf(47.0 to 11.0, 48.0 to 12.0), styles[1].coverage!!.single().points)
            assertEquals("3", repository.getStoredValue("topo"))
            // With no choice made, the profile uses the isDefault map.
            assertEquals("brinefenOSM", repository.getProfileFlow().value.style.id)

            assertEquals(listOf("webcams", "weather-radar"), repository.layers.map { it.id.value })
            assertFalse(repository.layers[0].isProOnly)
            assertTrue(repository.layers[1].isProOnly)

            // After these calls the profile must show topo, and of the two overlays switched on
            // only webcams, which is in the supported set, may appear.
            repository.clearToken("topo")
            repository.setLoggedIn("webcams", true)
            repository.setLoggedIn("snow-height", true)
            val chosen = withTimeout(20_000) {
                repository.getProfileFlow().first { it.style.id == "topo" && it.overlays.isNotEmpty() }
            }
            assertEquals(listOf("webcams"), chosen.overlays.map { it.id.value })
        } finally {
            // Cancelled in finally so the IO work ends even when an assertion fails.
            scope.cancel()
        }
    }
}
