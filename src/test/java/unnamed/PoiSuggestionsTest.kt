package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views

// An activity opened as the finish overview (as the GPX import's result opens it) whose photos cluster at one
// place suggests that place; its suggestions screen lists it, and its "Add place" stores a POI there.
@RunWith(RobolectricTestRunner::class)
class PoiSuggestionsTest {
    private val database = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
        .tourenDatabaseProvider.get() as TourenDatabase

    @Before
    fun freshState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    /** MainActivity showing the activity "Lake loop" (41) with photos at [photos], opened as the GPX import's result opens it. */
    private fun openLakeLoop(photos: List<Pair<Double, Double>>): MainActivity {
        runBlocking {
            database.userActivityDao().insertUserActivity(UserActivityEntity(
                41, null, null, null, null, null, null, null, "Lake loop", null, null,
                TrackStats(6100f, 300, 300, 900, 880, null, null, null, null, 7200L, 6600L, 1776254400, null, null, null, null, null, null, null),
                null, 7200, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        photos.forEachIndexed { index, (lat, lon) ->
            (database as RoomDatabase).openHelper.writableDatabase.execSQL(
                "INSERT INTO activity_detail_photo (id, activityId, urlString, latitude, longitude, unixTimestampNumber, favourite, userActivitySyncState) VALUES (?, ?, ?, ?, ?, ?, 0, ?)",
                arrayOf<Any?>(-1L - index, 41L, "file:///photos/lake$index.jpg", lat, lon, 1776254400L + index, SyncState.CREATED.identifier))
        }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("importActivityResultId", 41L))
        return controller.get()
    }

    @Test
    fun clusteredPhotosOpenTheSuggestionsAndTheSuggestionBecomesAPoi() {
        // Three photos within 40 m of each other (one cluster), a fourth far off (noise).
        val activity = openLakeLoop(listOf(47.2700 to 11.3900, 47.2702 to 11.3902, 47.2704 to 11.3900, 47.3000 to 11.4500))
        val detail = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UserActivityDetailFragment>().firstOrNull() }
        val screen = { detail()?.childFragmentManager?.fragments?.filterIsInstance<SuggestionsFragment>()?.firstOrNull() }
        val list = { screen()?.view as RecyclerView? }
        val row = { list()?.findViewHolderForAdapterPosition(1)?.itemView }
        idleUntil { row() != null }

        assertEquals(2, list()!!.adapter!!.itemCount)
        assertEquals("Places along your track", (list()!!.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        val images = listOf(R.id.primaryImage, R.id.secondaryImage, R.id.tertiaryImage).map { row()!!.findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), images)

        row()!!.findViewById<View>(R.id.clickTarget).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = { ShadowDialog.getLatestDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).let { views(it) }.filterIsInstance<ComposeView>().single() }
        idleUntil { "Save" in MainTabs.texts(sheet()) }
        MainTabs.enter(sheet(), "Title", "Lake viewpoint")
        MainTabs.tap(sheet(), "Save")
        val stored = {
            (database as RoomDatabase).openHelper.readableDatabase.query("SELECT title, lat, lng FROM POI").use {
                if (it.moveToFirst()) Triple(it.getString(0), it.getDouble(1), it.getDouble(2)) else null
            }
        }
        idleUntil { stored() != null && row()?.findViewById<View>(R.id.clickTarget)?.visibility == View.GONE }

        // The POI stands at the middle of the cluster's photos; the suggestion shows as added.
        val (title, lat, lng) = stored()!!
        assertEquals("Lake viewpoint", title)
        assertEquals(47.2702, lat, 1e-6)
        assertEquals(11.3901, lng, 1e-6)
        assertEquals(View.GONE, row()!!.findViewById<View>(R.id.clickTarget).visibility)
    }

    // A suggestion scrolled out of the list and back, its row taken again from the list's cache without a new
    // bind, still opens the add-POI sheet on "Add place".
    @Test
    @Config(qualifiers = "h360dp")
    fun aSuggestionScrolledAwayAndBackStillOpensTheAddPoiSheet() {
        // Three places 3 km apart, with three photos within 40 m of each other at each: three suggestions.
        val activity = openLakeLoop((0 until 3).flatMap { place -> (0 until 3).map { 47.2700 + place * 0.03 + it * 0.0002 to 11.3900 } })
        val list = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UserActivityDetailFragment>()
            .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<SuggestionsFragment>()?.firstOrNull()?.view as RecyclerView? }
        val row = { list()?.findViewHolderForAdapterPosition(1)?.itemView }
        idleUntil { row() != null }
        assertEquals(4, list()!!.adapter!!.itemCount)

        // The first suggestion's row leaves the list and comes back.
        val rowBottom = row()!!.bottom
        list()!!.scrollBy(0, rowBottom)
        idleUntil { row() == null }
        assertNull(row())
        list()!!.scrollBy(0, -rowBottom)
        idleUntil { row() != null }

        row()!!.findViewById<View>(R.id.clickTarget).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }
}
