/*
 * Each test runs against a local backend over a changed seed that adds one extra place. The
 * backend's URL is published as a system property, and the backend, property and seed folder are
 * removed after the test. The tests drive MainActivity and wait on navigation destinations and
 * views. One checks that a favourite list's stored tour opens its detail with the same title. The
 * other searches for the added place, picks it, invokes its map marker's click, and checks that
 * the geo object screen names it.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs.idleUntil

// Dead ends of the running tour screens, now with their screens: a favourite list's tour opens its detail; the search's
// picked place with a geo object opens the object's detail from its marker.
@RunWith(RobolectricTestRunner::class)
class TourDeadEndsTest {
    /**
     * Made per test instance and deleted in stopBackend.
     */
    private val seedDir: File = Files.createTempDirectory("deadends").toFile()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        MainTabs.resetCompose()
        // A place of the test's own whose geo object (its matcher id) the backend serves by that id.
        backend = OwnSeed.backend(seedDir) { seed ->
            val place = JsonObject(seed.getValue("places").jsonArray.first().jsonObject + mapOf(
                "id" to JsonPrimitive(2911), "name" to JsonPrimitive("Testalm"), "type" to JsonPrimitive("alp"),
                "lat" to JsonPrimitive(47.3), "lng" to JsonPrimitive(11.3), "matcher_id" to JsonPrimitive("2911"),
            ))
            // Copies the first seeded place and overrides it with the given keys, since later map
            // entries win. Appends it, keeping every seeded place.
            JsonObject(seed + ("places" to JsonArray(seed.getValue("places").jsonArray + place)))
        }
        // Cleared in stopBackend so the URL does not leak into later tests.
        System.setProperty("backend.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        // The backend is closed before its seed folder is deleted.
        System.clearProperty("backend.url")
        backend.close()
        seedDir.deleteRecursively()
    }

    /**
     * The nav host child manager's primary navigation fragment is the shown destination's
     * fragment, or null while none is set.
     */
    private fun shownFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun rows(activity: MainActivity): List<View> {
        // Returns empty while the list is not in the tree, so waits can poll safely; only attached
        // children count, not every adapter item.
        val list = activity.findViewById<RecyclerView>(2131362961) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun aFavouriteListsTourOpensItsDetail() {
        // Writes through the app's own graph so the rows land in the database the screens read.
        val lists = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
            .favoritesDatabaseProvider.get().let { it as FavoritesDatabase }.favoriteListDao
        runBlocking {
            lists.insertList(FavoriteListEntity(7, "Summits", 0.0, 1, FavoriteListEntity.SyncState.SYNCED))
            // The entry points at list 7 with a TOURS reference; both rows are marked synced.
            lists.insertFavorite(FavoriteEntryEntity(103, FavoriteReference.TOURS, 7, 0.0, "Glacier ascent", null, null, 1L, FavoriteListEntity.SyncState.SYNCED))
        }
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(2131362317) != null }
        activity.findViewById<View>(2131362317).performClick()
        // Waits for two rows, because index 1 is taken as the stored list.
        idleUntil { activity.navController.currentDestination?.id == R.id.favorites && rows(activity).size == 2 }
        rows(activity)[1].performClick()
        val shown = { rows(activity).map { (it as TextView).text.toString() } }
        // The list screen must show exactly the one stored tour title.
        idleUntil { activity.navController.currentDestination?.id == R.id.favorite_list && shown() == listOf("Glacier ascent") }
        assertEquals(listOf("Glacier ascent"), shown())

        rows(activity).single().performClick()
        // Waits for the detail view model to load; its title must match the favourite's stored
        // title.
        idleUntil { (shownFragment(activity) as? TourDetailFragment)?.viewModel?.tourFlow?.value != null }
        assertEquals(R.id.tour_detail, activity.navController.currentDestination?.id)
        assertEquals("Glacier ascent", (shownFragment(activity) as TourDetailFragment).viewModel.tourFlow.value!!.title)
    }

    @Test
    fun aPickedPlacesMarkerOpensItsGeoObject() {
        // The search tab, as its handler selects it (SearchFragmentTest: the bar shows it checked from the start).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(2131362638)
        // Selects the tab through the handler, not a click on the bar.
        MainNavigationHandler(activity).onNavigationItemSelected(tabs.menu.findItem(2131363052))
        idleUntil { shownFragment(activity) is SearchFragment }
        val search = shownFragment(activity) as SearchFragment
        // The lower-case query must still find the place named Testalm.
        search.viewModel.actions.tryEmit(SearchQueryChanged("testalm"))
        val place = { search.viewModel.stateValue().geoNames.items.filterIsInstance<PlaceEntry>().firstOrNull() }
        // Each poll moves the looper clock 50 ms so time-delayed search work can run.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); place() != null }
        search.onResultClicked(place())

        // The picked place's marker stands on the map; its tap opens the place's geo object.
        val marker = { search.mapContent.firstOrNull { it.id == "picked-place" } as? MarkerOptions }
        // Waits until the marker carries a click action, then runs it directly instead of tapping
        // the map.
        idleUntil { marker()?.onClick != null }
        marker()!!.onClick!!.invoke()
        idleUntil { activity.navController.currentDestination?.id == 2131362789 }
        val screen = shownFragment(activity)!!.requireView().findViewById<ComposeView>(R.id.compose_view)
        // Advances time on each poll until the composed screen shows the name; it must be the
        // first text.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Testalm" in MainTabs.texts(screen) }
        assertEquals("Testalm", MainTabs.texts(screen).first())
    }
}
