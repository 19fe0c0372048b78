package com.brinefen.tour.userActivity.ui.editTrack

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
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

// The activity detail's edit-track entry opens the cut screen with the activity's id; moving the
// start thumb keeps the track's second half (on the map too), and saving cuts the track backup to it and stores the
// activity's shorter distance. The bottom-sheet version cuts the same way.
@RunWith(RobolectricTestRunner::class)
class CutTrackActivityTest {
    private val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
    private val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** A walk of 1 km stored as the activity [id] (eleven fixes a minute apart, 100 m north each), then the app started. */
    private fun startWithWalk(id: Long): MainActivity {
        storeWalk(id)
        MainTabs.resetCompose()
        return MainTabs.open(2131362089)
    }

    private fun storeWalk(id: Long) = runBlocking {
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

    /** Moves the start thumb (the first slider node under [root]) to the sixth fix. */
    private fun keepFromSixthFix(root: View) {
        idleUntil { nodes(root).any { SemanticsActions.SetProgress in it.config } }
        nodes(root).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(5f)
    }

    /** Taps the clickable element under [root] that holds the save text. */
    private fun tapSave(root: View) {
        val text = nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == RuntimeEnvironment.getApplication().getString(R.string.cut_track_save) } == true
        }
        generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Confirms the cut in the dialog the save opened. */
    private fun confirmCut() {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapSave(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** The activity [id] is cut to the walk's second half: a stored distance of 500 m and a backup of six points. */
    private fun assertCutToSecondHalf(id: Long) = runBlocking {
        assertEquals(500f, (dao.getUserActivityById(id) as UserActivityEntity).track.distanceMeter, 10f)
        assertEquals(6, ServiceFactory(graph, 0).trackStore().readBackup(id).getOrThrow().toTrackpointRecords().size)
    }

    @Test
    fun aCutKeepsTheSelectedPartAndItsShorterDistance() {
        val id = 1774008000000L
        val main = startWithWalk(id)
        main.startActivity(Intent(main, CutTrackActivity::class.java).putExtra(CutTrackViewModel.KEY_ACTIVITY_ID, id))
        val screen = Robolectric.buildActivity(CutTrackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        keepFromSixthFix(screen.window.decorView)
        var style: Style? = null
        views(screen.window.decorView).filterIsInstance<MapView>().single().getMapAsync { map -> map.getStyle { style = it } }
        fun kept() = style?.getSourceAs<GeoJsonSource>(CutTrackLayers.KEPT_ID)?.querySourceFeatures(null).orEmpty()
            .flatMap { (it.geometry() as LineString).coordinates() }.map { it.latitude() }
        idleUntil { kept().size == 6 }
        assertEquals((5..10).map { 47.0 + it * 0.0009 }, kept())

        // Save, then the dialog's confirmation: the screen closes with the track cut.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        confirmCut()
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertCutToSecondHalf(id)
    }

    // The bottom-sheet version (CutTrackFragment): nothing running opens it (no destination, action or class names it),
    // so the test adds it as a destination of MainActivity's graph and navigates there with the activity's id; its save
    // button cuts as the activity's toolbar does, then the sheet closes back to the tab.
    @Test
    fun theSheetCutsTheTrackAndClosesBackToTheTab() {
        val id = 1774008600000L
        val main = startWithWalk(id)
        val tab = main.navController.currentDestination!!.id
        val sheet = FragmentNavigator.Destination(main.navController.navigatorProvider.getNavigator<FragmentNavigator>("fragment"))
            .apply { this.id = View.generateViewId(); setClassName(CutTrackFragment::class.java.name) }
        main.navController.graph.addDestination(sheet)
        main.navController.navigate(sheet.id, bundleOf("userActivityId" to id))
        val root = main.window.decorView

        keepFromSixthFix(root)
        tapSave(root)
        confirmCut()
        idleUntil { main.navController.currentDestination?.id == tab }
        assertEquals(tab, main.navController.currentDestination?.id)
        assertCutToSecondHalf(id)
    }
}
