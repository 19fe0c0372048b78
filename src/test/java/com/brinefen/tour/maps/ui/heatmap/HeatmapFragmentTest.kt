package com.brinefen.tour.maps.ui.heatmap

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.LineString
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.HeatmapLayers
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.ServiceFactory
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.TrackpointEvent
import unnamed.UserActivityEntity

// The viewport-loading heatmap (nothing in the app opens it; hosted in MainActivity's sheet as a caller
// would) draws the tracks of the stored activities (no one signed in: those stored without a user) whose bounds meet
// the map's viewport, each from the track store under the activity's id.
@RunWith(RobolectricTestRunner::class)
class HeatmapFragmentTest {
    private fun activity(id: Long, userId: String?, track: List<Pair<Double, Double>>) = UserActivityEntity(
        id, id, null, null, null, null, null, userId, "Walk", null, null,
        TrackStats(1000f, 500, 900, 100, 50, null, null, null, null, 600, 600, id, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
        track.minOf { it.first }, track.maxOf { it.first }, track.minOf { it.second }, track.maxOf { it.second },
        null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    private fun find(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun theMapDrawsTheTracksOfItsViewport() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()
        val tracks = ServiceFactory(graph, 0).trackStore()
        val walk = listOf(47.26 to 11.39, 47.27 to 11.40, 47.28 to 11.42)
        val ride = listOf(46.50 to 11.35, 46.52 to 11.30)
        runBlocking {
            // The ride lies outside the viewport, the other user's walk isn't drawn.
            for ((id, user, track) in listOf(Triple(1000L, null, walk), Triple(2000L, null, ride), Triple(3000L, "someone", walk))) {
                dao.insertUserActivity(activity(id, user, track))
                tracks.writeBackup(id, track.mapIndexed { i, (lat, lon) ->
                    TrackpointEvent(lat, lon, null, null, null, id + i, null, null, null, null, null, null, null, null)
                })
            }
        }
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        val fragment = HeatmapFragment()
        // In the main screen's sheet, as its sheet screens are (a BottomSheetFragment shares its parent's sheet state).
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.childFragmentManager.beginTransaction().add(host.id, fragment).commitNow()
        idleUntil { find(fragment.requireView()) != null }
        var style: Style? = null
        find(fragment.requireView())!!.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.27, 11.405), 13.0))
            map.getStyle { style = it }
        }
        fun drawn() = style?.getSourceAs<GeoJsonSource>(HeatmapLayers.TRACKS_ID)?.querySourceFeatures(null).orEmpty()
            .map { feature -> (feature.geometry() as LineString).coordinates().map { it.latitude() to it.longitude() } }
        idleUntil { drawn() == listOf(walk) }
        assertEquals(listOf(walk), drawn())
    }
}
