package com.brinefen.tour.tour.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.StartupDependencies
import unnamed.RemoteSettingsStandIn
import unnamed.freeUseCountersStore
import androidx.datastore.preferences.core.intPreferencesKey
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import unnamed.userSettingsStore
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.AppGraph
import unnamed.BillingStore
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.common.ui.imageViewer.ImageViewerActivity
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosFragment
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import unnamed.ImageViewerFragment
import unnamed.TourListItem
import unnamed.OwnSeed
import unnamed.PlanningPoint
import unnamed.PlanningSnapshot
import unnamed.TourDetailRoutingEntity
import unnamed.RoutingProfile
import unnamed.FitnessLevel
import unnamed.LatLng2
import unnamed.newUserTour
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.waypoints.ui.WaypointsFragment
import java.nio.file.Files
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The tour detail, opened as the app opens it (the search tab's tour preview pulled up; a tour link; a push), shows the
// backend's tour: its title, its figures and its description.
@RunWith(RobolectricTestRunner::class)
class TourDetailFragmentTest {
    private val seedDir = Files.createTempDirectory("tourdetail").toFile()
    // The stubs' seed, its general status's list ad after every two rows.
    private val backend = OwnSeed.backend(seedDir) { seed ->
        JsonObject(seed + ("branding" to JsonObject(seed.getValue("branding").jsonObject + ("AdInterval" to JsonPrimitive(2)))))
    }
    private lateinit var activity: MainActivity

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
        seedDir.deleteRecursively()
        runBlocking { withTimeout(5000) { RuntimeEnvironment.getApplication().userSettingsStore.edit { it.clear() } } }
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
    private fun detail() = host.childFragmentManager.primaryNavigationFragment as? TourDetailFragment

    /** The texts the detail shows: its compose views' and its list's rows. */
    private fun shown(fragment: TourDetailFragment): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            when (view) {
                is ComposeView -> texts += MainTabs.texts(view)
                is TextView -> texts += view.text.toString()
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        fragment.view?.let(::walk)
        return texts
    }

    /** Starts the app, and the search tab's preview of the tour pulled up opens its detail. */
    private fun openTheGlacierAscentFromTheSearchPreview() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(2131362638)
        MainNavigationHandler(activity).onNavigationItemSelected(tabs.menu.findItem(2131363052))
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        idleUntil { "Glacier ascent" in MainTabs.texts(search.requireView().findViewById(com.brinefen.tour.R.id.composeBottomSheet)) }
        MainTabs.tap(search.requireView().findViewById(com.brinefen.tour.R.id.composeBottomSheet), "Glacier ascent")
        fun preview() = host.childFragmentManager.primaryNavigationFragment as? SearchTourPreviewFragment
        idleUntil { preview()?.view != null }

        // The sheet pulled up (past the preview's first half second) opens the previewed tour's detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        preview()!!.bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The title shows before the view model's tour id (a flow of its own) follows it.
        idleUntil { detail()?.view != null && "Glacier ascent" in shown(detail()!!) && detail()!!.viewModel.getTourId() != null }
    }

    /** The detail toolbar's 3D button, once the detail shows it. */
    private fun tapTheThreeDButton() {
        idleUntil { detail()?.view?.findViewById<ComposeView>(2131363278)?.let { "3D tour" in MainTabs.texts(it) } == true }
        MainTabs.tap(detail()!!.requireView().findViewById(2131363278), "3D tour")
    }

    /** Starts the app (past the onboarding) with the tour link of the ridge loop, which opens its detail. */
    private fun openTheRidgeLoopFromItsLink() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop")))
            .setup().get()
        idleUntil { detail()?.view != null }
    }

    @Test
    fun theSearchPreviewPulledUpOpensTheTourWithTheBackendsDetail() {
        openTheGlacierAscentFromTheSearchPreview()
        fun preview() = host.childFragmentManager.primaryNavigationFragment as? SearchTourPreviewFragment
        val texts = shown(detail()!!)
        assertTrue(texts.toString(), "Glacier ascent" in texts)
        assertTrue(texts.toString(), texts.any { "12.5 km" in it && "1,900 m" in it && "07:00 h" in it })
        assertTrue(texts.toString(), "A long ascent over the glacier." in texts)
        assertEquals(103L, detail()!!.viewModel.getTourId())

        // The toolbar's close leaves the detail for the preview.
        MainTabs.tap(detail()!!.requireView().findViewById(2131363278), "Close")
        idleUntil { preview() != null }
        assertTrue(preview() != null)
    }

    // The tour's avalanche warnings (PRO): the backend's rated region the tour lies in. An unpaid user's offer opens the
    // purchase of the avalanche feature; a paying user's (set by this test's call on the billing stand-in) row shows the
    // region's rating and opens the warning service's report.
    @Test
    fun anUnpaidUsersAvalancheOfferOpensThePurchase() {
        openTheGlacierAscentFromTheSearchPreview()
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        idleUntil { "Avalanche warnings on the tour (PRO)" in MainTabs.texts(content) }
        MainTabs.tap(content, "Avalanche warnings on the tour (PRO)")
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions("avalanche_overlay", "tour_details"),
            activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
    }

    @Test
    fun aPayingUsersAvalancheWarningOpensItsReport() {
        ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
            .billingDelegateProvider.get().let { it as BillingStore }.isPaid.value = true
        openTheGlacierAscentFromTheSearchPreview()
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        idleUntil { "Jungfrau: Danger level 4" in MainTabs.texts(content) }
        MainTabs.tap(content, "Jungfrau: Danger level 4")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://avalanche.report.example/CH-1242"), opened.data)
    }

    @Test
    fun aTourLinkByHashOpensTheTour() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val description = "From the valley station the path climbs through the forest to the ridge, follows it to the summit cross and returns over the alpine pastures."
        // The description's row follows the title's once the list has laid it out.
        idleUntil { detail()?.view != null && "Ridge loop above the valley" in shown(detail()!!) && description in shown(detail()!!) }
        assertTrue(shown(detail()!!).toString(), "Ridge loop above the valley" in shown(detail()!!))
        assertTrue(shown(detail()!!).toString(), description in shown(detail()!!))
    }

    // A push message's tour (its data as the launch intent's extras, as the notification hands it to MainActivity).
    @Test
    fun aToursPushOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tour_id", "101")).setup().get()
        idleUntil { detail()?.view != null && "Ridge loop above the valley" in shown(detail()!!) && detail()!!.viewModel.getTourId() != null }
        assertEquals(101L, detail()!!.viewModel.getTourId())
    }

    @Test
    fun theThreeDButtonOpensThePurchaseForAnUnpaidUserPastTheFreeViews() {
        val app = RuntimeEnvironment.getApplication()
        val dependencies = EntryPointAccessors.fromApplication(app, StartupDependencies::class.java)
        runBlocking { withTimeout(5000) { dependencies.onboardingStore().setCompleted().join() } }
        // One free 3D view (remote config's quota), and it was used.
        (dependencies.paywallSettings() as RemoteSettingsStandIn).freeUses.value = mapOf("teaser_3d_maps_count" to 1)
        runBlocking { withTimeout(5000) { app.freeUseCountersStore.edit { it[intPreferencesKey("free3dMapsAccessedCounter")] = 1 } } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/101,tour"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        activity = controller.get()
        idleUntil { detail()?.view != null && "Ridge loop above the valley" in shown(detail()!!) && detail()!!.viewModel.getTourId() != null }
        // The toolbar's 3D button gets its action as the detail resumes with its tour.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        tapTheThreeDButton()
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(2131362771, entry.destination.id)
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions("3d_map", "tour_details", "3d_tour_button"), entry.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"))

        // With a free view left, the button leads to no purchase.
        activity.navController.popBackStack()
        (dependencies.paywallSettings() as RemoteSettingsStandIn).freeUses.value = mapOf("teaser_3d_maps_count" to 2)
        idleUntil { detail()?.isResumed == true }
        tapTheThreeDButton()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navController.currentDestination?.id != 2131362771)
        runBlocking { withTimeout(5000) { app.freeUseCountersStore.edit { it.clear() } } }
    }

    // The tour's photos: the detail's photo rows (the backend's photos of the tour) open the tour's photos at the
    // photo; a photo there opens the image viewer at it, with the tour's photos.
    @Test
    fun aTourPhotoOpensTheToursPhotosAndAPhotoThereTheImageViewer() {
        openTheRidgeLoopFromItsLink()
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        idleUntil { "Alpine pasture" in MainTabs.texts(content) }
        MainTabs.tap(content, "Alpine pasture")

        fun photos() = host.childFragmentManager.primaryNavigationFragment as? TourPhotosFragment
        idleUntil { photos()?.view != null }
        assertEquals(2, photos()!!.viewModel.photoIndex)
        val list = photos()!!.requireView() as ComposeView
        idleUntil { "Summit cross" in MainTabs.texts(list) }
        assertEquals(listOf("Ridge loop above the valley", "Summit cross", "Ridge path in the morning", "Alpine pasture"), MainTabs.texts(list))

        MainTabs.tap(list, "Ridge path in the morning")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("start_photo", -1))

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, opened).setup().get()
        val pages = viewer.supportFragmentManager.fragments.filterIsInstance<ImageViewerFragment>().single()
        assertEquals(listOf(9101L, 9102L, 9103L), pages.photos.map { (it as TourListItem).id })
        val pager = pages.requireView().findViewById<ComposeView>(com.brinefen.tour.R.id.image_pager)
        idleUntil { "2 / 3" in MainTabs.texts(pager) }
        assertTrue(MainTabs.texts(pager).toString(), "Ridge path in the morning" in MainTabs.texts(pager))
    }

    // The tour's gallery: a photo of the detail's gallery opens the tour's photos at that photo.
    @Test
    fun aPhotoOfTheGalleryOpensTheToursPhotosAtIt() {
        openTheRidgeLoopFromItsLink()
        // The photos show in the content's row and, in the same frame, in the header's gallery.
        idleUntil { "Alpine pasture" in MainTabs.texts(detail()!!.requireView().findViewById(2131362883)) }
        val header = detail()!!.requireView().findViewById<ComposeView>(2131362976)
        MainTabs.tap(header, "Ridge path in the morning")

        fun photos() = host.childFragmentManager.primaryNavigationFragment as? TourPhotosFragment
        idleUntil { photos()?.view != null }
        assertEquals(1, photos()!!.viewModel.photoIndex)
        idleUntil { "Summit cross" in MainTabs.texts(photos()!!.requireView() as ComposeView) }
    }

    // The photos users took near a tour: the detail's section lists the backend's user photos near the tour,
    // nearest first (not one 30 km off); a tap opens them in their screen, each with its user (or its author where it
    // has none).
    @Test
    fun theDetailsNearbyPhotosOpenThePhotosNearTheTourWithTheirUsers() {
        fun userPhoto(id: Long, title: String, lat: Double, user: String?) = Json.parseToJsonElement("""
            {"id": $id, "idIntern": null, "url": "${backend.baseUrl}photos/$id.png", "urlThumbnail": "${backend.baseUrl}photos/$id.png",
             "title": "$title", "caption": null, "author": "Photographer $id", "copyright": null, "copyrightUrl": null,
             "lat": $lat, "lng": 11.41, "shotAt": null,
             "user": ${user?.let { """{"userId": "u$id", "displayname": "$it", "initials": "X", "avatarUrl": "${backend.baseUrl}avatars/$id.png"}""" }}}
        """).jsonObject
        backend.addUserPhoto(userPhoto(501, "Ridge at dawn", 47.28, "Anna"))
        backend.addUserPhoto(userPhoto(502, "Valley fog", 47.27, null))
        backend.addUserPhoto(userPhoto(503, "Far lake", 47.55, "Ben"))
        openTheRidgeLoopFromItsLink()

        // The detail's nearby photos, nearest first (the far one is not listed); the first opens the photos screen.
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        idleUntil { "Photos nearby" in MainTabs.texts(content) }
        val texts = MainTabs.texts(content)
        assertEquals(listOf("Photos nearby", "Valley fog", "Ridge at dawn"), texts.subList(texts.indexOf("Photos nearby"), texts.indexOf("Photos nearby") + 3))
        assertEquals(false, "Far lake" in texts)
        MainTabs.tap(content, "Valley fog")
        fun photos() = host.childFragmentManager.primaryNavigationFragment as? TourNearbyUserPhotosFragment
        idleUntil { photos()?.view != null }
        val list = photos()!!.requireView() as ComposeView
        idleUntil { "Anna" in MainTabs.texts(list) }
        assertEquals(listOf("Valley fog", "Photographer 502", "Ridge at dawn", "Anna"), MainTabs.texts(list))
    }

    // The tour's waypoints: a tour this device stores, imported (its import reference; nothing running stores
    // one, so it is seeded) and with a routing, opened from my tours, opens the waypoint list with its routing's points
    // once its sheet collapses.
    @Test
    fun aCollapsedDetailOfAnImportedTourOpensItsWaypoints() {
        val store = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).createTourDetailsStore()
        val points = listOf(PlanningPoint(47.26, 11.39, null), PlanningPoint(47.30, 11.39, PlanningSnapshot.VIA_POINT), PlanningPoint(47.30, 11.45, null))
        runBlocking {
            withTimeout(5000) {
                store.insertTrack(newUserTour(-7001, "Imported ridge", LatLng2(47.26, 11.39)).copy(importReference = "ridge.gpx"))
                withContext(Dispatchers.IO) { store.markUploaded(TourDetailRoutingEntity(-7001, RoutingProfile.HIKE, FitnessLevel.Average, false, points)) }
            }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(2131362638).selectedItemId = 2131362089
        idleUntil { activity.findViewById<View>(2131362726) != null }
        activity.findViewById<View>(2131362726).performClick()
        idleUntil { activity.findViewById<RecyclerView>(2131362961)?.childCount == 1 }
        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performClick()
        idleUntil { detail()?.viewModel?.tourFlow?.value?.waypoints != null }

        detail()!!.bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fun list() = host.childFragmentManager.primaryNavigationFragment as? WaypointsFragment
        idleUntil { list()?.viewModel?.displayedItems?.value?.size == 3 }
        assertEquals(
            listOf("1. 47.26000, 11.39000 · 0 m", "2. 47.30000, 11.39000 · 4.45 km", "3. 47.30000, 11.45000 · 8.98 km"),
            MainTabs.texts(list()!!.requireView().findViewById(com.brinefen.tour.R.id.compose_preview)),
        )
    }

    private fun rows() = detail()!!.requireView().findViewById<RecyclerView>(2131362960)

    /** The detail list's house ad row, with all the rows laid out at a phone's width. */
    private fun adRow(): ComposeView? = rows().let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map(list::getChildAt).filterIsInstance<ComposeView>().firstOrNull()
    }

    // The detail's house ad: an unpaid user sees the general status's list ad among the detail's rows (after
    // the seed's two rows), and its tap opens its page; a paying user sees none.
    @Test
    fun anUnpaidUserSeesTheHouseAdAmongTheDetailsRows() {
        openTheRidgeLoopFromItsLink()
        idleUntil { adRow() != null }
        assertEquals((rows().adapter as unnamed.TourDetailAdapter).currentList.toString(), 2, adRow()?.let(rows()::getChildAdapterPosition))
        MainTabs.tap(adRow()!!, "Advertisement")
        assertEquals(backend.baseUrl + "pro/offer", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aPayingUserSeesNoHouseAdInTheDetail() {
        ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
            .billingDelegateProvider.get().let { it as BillingStore }.isPaid.value = true
        openTheRidgeLoopFromItsLink()
        idleUntil { "Valley station" in shown(detail()!!) }
        // An unpaid user's ad arrives well within a second: wait as long for one that must not come.
        val end = System.currentTimeMillis() + 1_000
        idleUntil { adRow() != null || System.currentTimeMillis() > end }
        assertEquals(3, rows().adapter!!.itemCount)
        assertEquals(null, adRow())
    }

    // On a fresh start the detail fetches the tour type catalogue that no screen fetched yet (the ridge loop is a Hike).
    @Test
    fun aTourOpenedByItsLinkShowsItsTypesName() {
        openTheRidgeLoopFromItsLink()
        idleUntil { shown(detail()!!).any { it.startsWith("Hike · ") } }
        assertTrue(shown(detail()!!).toString(), shown(detail()!!).any { it.startsWith("Hike · ") })
    }

    // The detail's map listener goes with the detail: a tap on the planning tab's map then places a waypoint there.
    @Test
    fun thePlanningMapAfterADetailTakesATap() {
        openTheRidgeLoopFromItsLink()
        idleUntil { "Ridge loop above the valley" in shown(detail()!!) && activity.mapControllerFlow.value != null }
        activity.findViewById<BottomNavigationView>(2131362638).selectedItemId = 2131362080
        fun planner() = host.childFragmentManager.primaryNavigationFragment as? com.brinefen.tour.routing.ui.CreateRoutingFragment
        idleUntil { planner()?.view != null }
        val map = MainTabs.views(activity.window.decorView).filterIsInstance<org.maplibre.android.maps.MapView>().single()
        val time = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 4f, 0))
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, map.width / 2f, map.height / 4f, 0))
        // A single tap is confirmed once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 100L))
        idleUntil { planner()!!.viewModel.state.value.waypoints.isNotEmpty() }
        assertEquals(1, planner()!!.viewModel.state.value.waypoints.size)
    }

    // A list made in the detail's favourites sheet holds the tour under its title, as the favourites list shows it.
    @Test
    fun aFavouriteListsRowsNameTheirTours() {
        openTheRidgeLoopFromItsLink()
        val content = { detail()!!.requireView().findViewById<ComposeView>(2131362883) }
        idleUntil { "Add to favourites" in MainTabs.texts(content()) }
        MainTabs.tap(content(), "Add to favourites")
        fun sheet() = detail()!!.childFragmentManager.findFragmentByTag(unnamed.FavoritesBottomSheetFragment.TAG)?.view as? ComposeView
        idleUntil { sheet()?.let { "Create list" in MainTabs.texts(it) } == true }
        MainTabs.enter(sheet()!!, "List name", "Summits")
        MainTabs.tap(sheet()!!, "Create list")
        idleUntil { sheet() == null }

        // The dashboard's favourites row, the list, its rows.
        activity.findViewById<BottomNavigationView>(2131362638).selectedItemId = 2131362089
        idleUntil { activity.findViewById<View>(2131362317) != null }
        activity.findViewById<View>(2131362317).performClick()
        fun rows() = activity.findViewById<RecyclerView>(2131362961)?.let(MainTabs::listRows).orEmpty().map { it.text.toString() }
        idleUntil { rows().any { it.startsWith("Summits") } }
        activity.findViewById<RecyclerView>(2131362961).getChildAt(rows().indexOfFirst { it.startsWith("Summits") }).performClick()
        idleUntil { rows() == listOf("Ridge loop above the valley") }
        assertEquals(listOf("Ridge loop above the valley"), rows())
    }
}
