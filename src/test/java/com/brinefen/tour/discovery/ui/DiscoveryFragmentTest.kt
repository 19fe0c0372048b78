package com.brinefen.tour.discovery.ui

import android.content.Intent
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.ads.ui.AdListItemView
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.navigation.DiscoverTourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OwnSeed
import unnamed.StartupDependencies
import unnamed.TrackBackupEvent

// Between the sections an unpaid user sees the house ad of the backend's general status, whose tap opens the
// ad's page; a paying user sees none.
// The "discover" push opens the discovery start page (2131362780) with the sections the backend answers for
// the test's own tours and place: the nearby tours' cards under their label, the places under theirs; a tour's card opens
// its detail from the discover source. A section's "show all" opens its collection with the section's tours, its map the
// collection's title and count, and a tour there opens its detail.
@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val seedDir: File = Files.createTempDirectory("discovery").toFile()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        MainTabs.resetCompose()
        backend = OwnSeed.backend(seedDir) { seed ->
            val tour = seed.getValue("tours").jsonArray.first().jsonObject
            val place = seed.getValue("places").jsonArray.first().jsonObject
            val ownTours = listOf(9101 to "Larch meadow loop", 9102 to "Three lakes trail").map { (id, title) ->
                JsonObject(tour + mapOf("id" to JsonPrimitive(id), "title" to JsonPrimitive(title)))
            }
            val ownPlace = JsonObject(place + mapOf("id" to JsonPrimitive(2951), "name" to JsonPrimitive("Larch hut")))
            // The general status's list ad after every row.
            val branding = JsonObject(seed.getValue("branding").jsonObject + mapOf("AdInterval" to JsonPrimitive(1),
                "ContentImage" to JsonPrimitive("touren/photos/7501.png"), "TargetUrlContent" to JsonPrimitive("offers/summer")))
            JsonObject(seed + mapOf("tours" to JsonArray(ownTours), "places" to JsonArray(listOf(ownPlace)), "branding" to branding))
        }
        System.setProperty("backend.url", backend.baseUrl)
        // MainViewModel (an AndroidViewModel) reads its graph through its Application, which AndroidViewModelFactory would keep
        // from an earlier test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
    }

    private var screen: ActivityController<MainActivity>? = null

    /** MainActivity opened by the discover push; destroyed at the test's end, so that the tour detail's loading, still
     *  running then, draws no frame into the next test. */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("target", "discover"))
            .also { screen = it }.setup().get()

    @After
    fun stopBackend() {
        screen?.pause()?.stop()?.destroy()
        System.clearProperty("backend.url")
        backend.close()
        seedDir.deleteRecursively()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDiscoverPushListsTheNearbyToursAndPlacesAndATourOpensItsDetail() {
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        assertEquals(2131362780, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        idleUntil { "Larch hut" in texts(list) }
        assertEquals(listOf("Tours nearby", "Show all", "Larch meadow loop", "Three lakes trail", "Places nearby", "Larch hut"), texts(list))

        val card = generateSequence(list.findViewById<View>(R.id.title)) { it.parent as? View }
            .first { it.id == R.id.layoutTour }
        card.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.tour_detail }
        val arguments = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(TrackBackupEvent(9101) as TourIdentifier, arguments.getParcelable<TourIdentifier>("id"))
        assertEquals(DiscoverTourSource, arguments.getParcelable("source"))
    }

    @Test
    fun aSectionsShowAllOpensItsCollectionWithItsMapAndATourThereOpensItsDetail() {
        val activity = start()
        val shown = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last().requireView() }
        val listed = { shown().findViewById<View?>(R.id.list_view)?.let(::texts).orEmpty() }
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        idleUntil { "Show all" in texts(list) }
        list.findViewById<View>(R.id.showAllButton).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.discovery_collection }
        idleUntil { "Three lakes trail" in listed() }
        assertEquals(listOf("2 tours", "Save", "Show on map", "Larch meadow loop", "Three lakes trail"), listed())

        shown().findViewById<View>(R.id.mapButton).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.discovery_collection_map }
        val map = shown()
        assertEquals(listOf("Tours nearby", "2 sports"), texts(map))
        map.findViewById<View>(R.id.close_image_button).performClick()
        idleUntil { "Three lakes trail" in listed() }

        generateSequence(shown().findViewById<RecyclerView>(R.id.list_view).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.title)) { it.parent as? View }
            .first { it.id == R.id.layoutTour }.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.tour_detail }
        assertEquals(TrackBackupEvent(9102) as TourIdentifier, activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<TourIdentifier>("id"))
    }

    // The page's GPS provider receiver: the hint to switch GPS on shows while GPS is off and goes once the device
    // reports it on (the platform's providers-changed broadcast, which the page listens for while it is resumed).
    @Test
    fun theLocationHintGoesWhenTheDeviceReportsGpsOn() {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        val hint = activity.findViewById<View>(R.id.card_view)
        idleUntil { hint.isShown }
        assertTrue(hint.isShown)

        // The device's switch: the platform sends its providers-changed broadcast.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idleUntil { !hint.isShown }
        assertFalse(hint.isShown)
    }

    /** The list's house ad, once its image shows. */
    private fun ad(list: RecyclerView): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
            ?: node.children.firstNotNullOfOrNull(::find)
        val view = list.findViewById<AdListItemView?>(R.id.adView) ?: return null
        return (view.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::find)
    }

    @Test
    fun anUnpaidUserSeesTheHouseAdBetweenTheSectionsAndItsTapOpensItsPage() {
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        idleUntil { ad(list) != null }
        assertEquals(1, list.getChildAdapterPosition(generateSequence(list.findViewById<View>(R.id.adView)) { it.parent as? View }.first { it.parent == list }))
        val ad = ad(list)!!
        assertEquals(listOf("Advertisement"), ad.config[SemanticsProperties.ContentDescription])
        ad.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(backend.baseUrl + "offers/summer", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aPayingUserSeesNoHouseAd() {
        ((app as TourenApplication).generatedComponent() as AppGraph).billingDelegateProvider.get().let { it as BillingStore }.isPaid.value = true
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        idleUntil { "Larch hut" in texts(list) }
        assertEquals(listOf("Tours nearby", "Show all", "Larch meadow loop", "Three lakes trail", "Places nearby", "Larch hut"), texts(list))
        assertNull(list.findViewById<View?>(R.id.adView))
    }

    // A sideways drag on the tours' carousel whose slight vertical drift passes the touch slop after the first
    // move stays with the carousel; the list doesn't take it over.
    @Test
    fun aSidewaysDragOnTheCarouselWithSlightVerticalDriftStaysWithTheCarousel() {
        val activity = start()
        idleUntil { activity.navController.currentDestination?.id == 2131362780 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        idleUntil { "Larch hut" in texts(list) }
        val carousel = list.findViewById<RecyclerView>(R.id.recycler)
        val (listAt, carouselAt) = IntArray(2).also(list::getLocationInWindow) to IntArray(2).also(carousel::getLocationInWindow)
        val x = carouselAt[0] - listAt[0] + carousel.width * 3 / 4f
        val y = carouselAt[1] - listAt[1] + carousel.height / 2f
        val slop = ViewConfiguration.get(activity).scaledTouchSlop
        fun touch(action: Int, dx: Int, dy: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x + dx, y + dy, 0))

        touch(MotionEvent.ACTION_DOWN, 0, 0)
        touch(MotionEvent.ACTION_MOVE, -slop / 2, -1)
        touch(MotionEvent.ACTION_MOVE, -3 * slop, -slop - 2)
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, carousel.scrollState)
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
        touch(MotionEvent.ACTION_UP, -3 * slop, -slop - 2)
    }
}
