package unnamed

import backend.BackendServer
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// From the start: the main screen's map loads the style of the map selected in the backend's catalogue (the
// default one first), and loads the chosen map's style when another map is chosen.
@RunWith(RobolectricTestRunner::class)
class MainMapStyleTest {
    private val backend = BackendServer()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun mapShowsTheChosenMapsStyleFromTheCatalogue() {
        val activity = MainTabs.open(2131363286)
        MainTabs.idleUntil { activity.mapControllerFlow.value != null }
        val map = (activity.mapControllerFlow.value as MapLibreMapController).map
        val styleUrl = { map.style?.uri }
        MainTabs.idleUntil { styleUrl() == "${backend.baseUrl}maps/styles/brinefenOSM/style.json" }
        assertEquals("${backend.baseUrl}maps/styles/brinefenOSM/style.json", styleUrl())

        EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java).mapStyleRepository().clearToken("swiss_topo")
        MainTabs.idleUntil { styleUrl() == "${backend.baseUrl}maps/styles/swiss_topo/style.json" }
        assertEquals("${backend.baseUrl}maps/styles/swiss_topo/style.json", styleUrl())
    }
}
