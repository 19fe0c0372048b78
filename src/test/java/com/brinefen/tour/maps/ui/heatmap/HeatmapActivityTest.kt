/*
 * Seeds three activities and their track backups, checks that the dashboard row launches
 * HeatmapActivity, then builds that activity from the captured intent and reads back what its map
 * source holds. All data is written inside runBlocking before any screen opens, so it is in place
 * when the heatmap loads. The map style arrives through a callback, so the test keeps it in a
 * local variable and polls the tracks source until its features match.
 */
package com.brinefen.tour.maps.ui.heatmap

import android.view.View
import android.view.ViewGroup
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.LineString
import org.robolectric.Robolectric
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

// The dashboard's heatmap row opens the heatmap, whose map draws the tracks of the user's stored activities
// (no one signed in: the activities stored without a user), each from the track store under the activity's id.
@RunWith(RobolectricTestRunner::class)
class HeatmapActivityTest {
    /**
     * Builds an entity whose only varying inputs are the id and the owner. The id fills both id
     * slots and a slot inside TrackStats; every other field is a fixed null, zero or false, or the
     * first SyncState entry.
     */
    private fun activity(id: Long, userId: String?) = UserActivityEntity(
        id, id, null, null, null, null, null, userId, "Walk", null, null,
        TrackStats(1000f, 500, 900, 100, 50, null, null, null, null, 600, 600, id, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    private fun point(latitude: Double, longitude: Double, time: Long) =
        TrackpointEvent(latitude, longitude, null, null, null, time, null, null, null, null, null, null, null, null)

    /**
     * Depth-first search that returns the first MapView in child order, or null when the tree has
     * none.
     */
    private fun find(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun theHeatmapRowOpensTheStoredActivitiesTracks() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()
        val tracks = ServiceFactory(graph, 0).trackStore()
        val walk = listOf(47.26 to 11.39, 47.27 to 11.40, 47.28 to 11.42)
        val ride = listOf(46.50 to 11.35, 46.52 to 11.30)
        runBlocking {
            dao.insertUserActivity(activity(1000, null))
            dao.insertUserActivity(activity(2000, null))
            dao.insertUserActivity(activity(3000, "someone"))
            // Time stamps count up from the activity id, so the walk's points carry 1000, 1001 and
            // 1002 in stored order.
            tracks.writeBackup(1000, walk.mapIndexed { i, (lat, lon) -> point(lat, lon, 1000L + i) })
            tracks.writeBackup(2000, ride.mapIndexed { i, (lat, lon) -> point(lat, lon, 2000L + i) })
            // Another user's activity isn't drawn.
            tracks.writeBackup(3000, listOf(point(40.0, 10.0, 3000), point(40.1, 10.1, 3001)))
        }
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        val opened = MainTabs.startedBy(main, R.id.feature_item)
        assertEquals(HeatmapActivity::class.java.name, opened.component?.className)

        // Built from the captured intent, so the heatmap receives exactly what the dashboard sent.
        val heatmap = Robolectric.buildActivity(HeatmapActivity::class.java, opened).setup().get()
        var style: Style? = null
        idleUntil { find(heatmap.window.decorView) != null }
        find(heatmap.window.decorView)!!.getMapAsync { map -> map.getStyle { style = it } }
        // Reads every feature of the tracks source, with no filter, as a list of
        // latitude-longitude pairs. Before the style loads it yields an empty list, and a geometry
        // that isn't a LineString would throw.
        fun drawn() = style?.getSourceAs<GeoJsonSource>(HeatmapLayers.TRACKS_ID)?.querySourceFeatures(null).orEmpty()
            .map { feature -> (feature.geometry() as LineString).coordinates().map { it.latitude() to it.longitude() } }
        idleUntil { drawn().size == 2 }
        // Compared as sets, so the order in which the source returns the two lines doesn't matter.
        assertEquals(setOf(walk, ride), drawn().toSet())
    }
}
