package com.brinefen.tour.userActivity.ui.editTrack

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.LineString
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGraph
import unnamed.CutTrackLayers
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views
import unnamed.ServiceFactory
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.TrackpointEvent
import unnamed.UserActivityEntity

// Issue 73 (job 22): the activity detail's edit-track entry opens the cut screen with the activity's id; moving the
// start thumb keeps the track's second half (on the map too), and saving cuts the track backup to it and stores the
// activity's shorter distance.
@RunWith(RobolectricTestRunner::class)
class CutTrackActivityTest {
    private val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
    private val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun aCutKeepsTheSelectedPartAndItsShorterDistance() {
        // A walk of 1 km: eleven fixes a minute apart, 100 m north each.
        val id = 1774008000000L
        runBlocking {
            dao.insertUserActivity(UserActivityEntity(
                id, id, null, null, 14L, null, null, null, "Walk", null, null,
                TrackStats(1000f, 600, 600, 0, 0, null, null, null, null, 600, 600, id / 1000, null, null, null, null, null, null, null),
                null, 0, null, 0, 0, 0, null, SyncState.CREATED, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
            ))
            ServiceFactory(graph, 0).trackStore().writeBackup(id, (0..10).map {
                TrackpointEvent(47.0 + it * 0.0009, 11.0, 600.0, 5f, null, id + it * 60_000L, null, null, null, null, null, null, null, null)
            }).getOrThrow()
        }
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        main.startActivity(Intent(main, CutTrackActivity::class.java).putExtra(CutTrackViewModel.KEY_ACTIVITY_ID, id))
        val screen = Robolectric.buildActivity(CutTrackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The start thumb (the first slider node) moved to the sixth fix.
        idleUntil { nodes(screen.window.decorView).any { SemanticsActions.SetProgress in it.config } }
        nodes(screen.window.decorView).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(5f)
        var style: Style? = null
        views(screen.window.decorView).filterIsInstance<MapView>().single().getMapAsync { map -> map.getStyle { style = it } }
        fun kept() = style?.getSourceAs<GeoJsonSource>(CutTrackLayers.KEPT_ID)?.querySourceFeatures(null).orEmpty()
            .flatMap { (it.geometry() as LineString).coordinates() }.map { it.latitude() }
        idleUntil { kept().size == 6 }
        assertEquals((5..10).map { 47.0 + it * 0.0009 }, kept())

        // Save, then the dialog's confirmation: the screen closes with the track cut.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = nodes(ShadowDialog.getLatestDialog().window!!.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == screen.getString(R.string.cut_track_save) } == true
        }
        generateSequence(confirm) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val stored = runBlocking { dao.getUserActivityById(id) } as UserActivityEntity
        assertEquals(500f, stored.track.distanceMeter, 10f)
        assertEquals(6, runBlocking { ServiceFactory(graph, 0).trackStore().readBackup(id).getOrThrow().toTrackpointRecords() }.size)
    }
}
