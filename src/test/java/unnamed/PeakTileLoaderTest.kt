package unnamed

import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Issue 79's peak data: the peak finder's tile reader fetches the zoom-10 tiles around a position from the backend
// (PeakFinderApi over the app's Retrofit), stores them, and reads the peaks back with their names, heights and
// positions; tiles the backend has no peaks for (404) are stored as missing, not failed.
@RunWith(RobolectricTestRunner::class)
class PeakTileLoaderTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun thePeaksAroundAPositionComeFromTheBackendsTiles() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val api = (app.generatedComponent() as AppGraph).apiRetrofitProvider.get().createApi(PeakFinderApi::class.java)
        val loader = PeakTileLoader(api, TileStorage(File(app.cacheDir, "peaks")), VectorTileDecoder())
        // Grindelwald, 10 km around: the Eiger (south-west) and the Wetterhorn (east) are in different tiles.
        val tiles = loader.getCoveringTiles(GeoPoint2(46.6242, 8.0414), 10_000.0)
        assertTrue(loader.downloadTiles(tiles) {}.isSuccess)

        val result = loader.loadPlaces(tiles)
        assertEquals(emptyList<TileCoordinates>(), result.failedTiles)
        val peaks = result.places.sortedBy { it.name }
        assertEquals(listOf("Eiger" to 3967.0, "Wetterhorn" to 3692.0), peaks.map { it.name to it.position.elevation })
        assertEquals(listOf(PeakPlaceType.PEAK, PeakPlaceType.PEAK), peaks.map { it.type })
        assertEquals(46.5776, peaks[0].position.latitude, 1e-3)
        assertEquals(8.0054, peaks[0].position.longitude, 1e-3)
    }
}
