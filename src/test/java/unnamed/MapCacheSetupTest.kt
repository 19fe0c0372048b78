package unnamed

import com.brinefen.tour.app.TourenApplication
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// MapLibre's set-up as the app graph builds it (on the renderer stand-in): it clears the legacy Mapbox folders and
// makes the app's own map cache folder, once a process (a second call leaves a new legacy folder alone).
@RunWith(RobolectricTestRunner::class)
class MapCacheSetupTest {
    @Test
    fun clearsLegacyFoldersOnce() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val legacy = File(app.filesDir, "mapCache").apply { mkdirs(); resolve("0.pbf").writeText("tile") }
        val metadata = File(app.filesDir, ".mapbox").apply { mkdirs() }
        val setup = (app.generatedComponent() as AppGraph).mapCacheSetupProvider.get()
        setup.initialize()
        assertFalse(legacy.exists())
        assertFalse(metadata.exists())
        assertTrue(File(app.filesDir, "maplibre_cache").isDirectory)
        legacy.mkdirs()
        setup.initialize()
        assertTrue(legacy.exists())
    }
}
