/*
 * Opens MainActivity through a tour deep link against a local BackendServer seeded with two
 * partner POIs, then follows taps from the tour detail to one POI and on to its share, mail,
 * website and photos actions. The order of setup matters: each test first sets backend.url and
 * resets Compose, then completes onboarding, and only then starts the activity; afterwards the
 * property is cleared and the server closed. Each step waits with idleUntil on the texts that
 * MainTabs reads from the Compose views. Small local functions look the fragments up again on
 * every call, because navigation replaces them.
 */
package com.brinefen.tour.poi.ui.contwise

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePoiPhotosFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies

// The tour detail lists the partner POIs near the tour; a tap opens the POI, whose share action starts the chooser
// and whose photos row opens its photos.
@RunWith(RobolectricTestRunner::class)
class ContwisePoiFragmentTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * stopBackend closes.
     */
    private val backend = BackendServer()

    @Before
    fun seedPartnerPois() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        // This POI has one photo and a contact, which become the "1 photo" row, the share text and
        // the mail target checked below.
        backend.addPartnerPoi(Json.parseToJsonElement("""{"id": 9001, "lat": 47.2731, "lng": 11.4102, "title": "Hochleger dairy",
            "description": "Cheese and buttermilk from the alp", "openingHoursNote": null,
            "contact": {"name": "Hochleger dairy", "email": "alp@dairy.example", "url": "https://dairy.example/hochleger"},
            "photos": [{"id": 31, "url": "http://127.0.0.1:9/cellar.jpg", "title": "Cheese cellar"}]}""").jsonObject)
        // This second POI has no description, contact or photos, and the detail must not list it.
        backend.addPartnerPoi(Json.parseToJsonElement("""{"id": 9002, "lat": 48.1371, "lng": 11.5754, "title": "City bike shop",
            "description": null, "openingHoursNote": null, "contact": null}""").jsonObject)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun theDetailsPartnerPoiOpensAndSharesItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // Onboarding is marked completed and joined before the activity starts; withTimeout fails
        // the test if this takes more than 5000 ms.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        // setup() takes the activity through create, start and resume with the deep link intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))).setup().get()
        fun fragments() = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.fragments
        fun detail() = fragments().filterIsInstance<TourDetailFragment>().firstOrNull()?.view?.findViewById<ComposeView>(2131362883)
        idleUntil { detail()?.let { "Hochleger dairy" in MainTabs.texts(it) } == true }
        assertFalse("City bike shop" in MainTabs.texts(detail()!!))

        MainTabs.tap(detail()!!, "Hochleger dairy")
        fun poi() = fragments().filterIsInstance<ContwisePoiFragment>().firstOrNull()?.view as ComposeView?
        // Compared without their order: the description's node can be listed after the buttons when it joins the screen later.
        val shown = listOf("1 photo", "Cheese and buttermilk from the alp", "E-mail", "Hochleger dairy", "Share", "Website")
        // Sorted texts are compared, as in the comment above, while the wait repeats until the
        // screen matches.
        idleUntil { poi()?.let { MainTabs.texts(it).sorted() == shown } == true }
        assertEquals(R.id.contwise_poi, activity.navController.currentDestination?.id)
        assertEquals(shown, MainTabs.texts(poi()!!).sorted())

        MainTabs.tap(poi()!!, "Share")
        // nextStartedActivity takes the latest intent the shadow recorded; the share intent comes
        // wrapped in a chooser.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the contact's url.
        assertEquals("https://dairy.example/hochleger", share.getStringExtra(Intent.EXTRA_TEXT))

        MainTabs.tap(poi()!!, "E-mail")
        // The mail intent's data is a mailto URI for the contact's address.
        assertEquals(Uri.parse("mailto:alp@dairy.example"), shadowOf(app).nextStartedActivity.data)
        // With no mail or web app installed, the taps leave the POI open.
        shadowOf(app).checkActivities(true)
        // With checkActivities on, Robolectric throws for intents that nothing resolves, so the
        // destination check below passes only if the POI screen survives both taps.
        MainTabs.tap(poi()!!, "E-mail")
        MainTabs.tap(poi()!!, "Website")
        assertEquals(R.id.contwise_poi, activity.navController.currentDestination?.id)
        // The check is switched off again, so the photos tap below starts without it.
        shadowOf(app).checkActivities(false)

        // Its photos row opens the POI's photos from the backend.
        MainTabs.tap(poi()!!, "1 photo")
        fun photos() = fragments().filterIsInstance<ContwisePoiPhotosFragment>().firstOrNull()?.view as ComposeView?
        idleUntil { photos()?.let { MainTabs.texts(it) == listOf("Cheese cellar") } == true }
        assertEquals(R.id.contwise_poi_photos, activity.navController.currentDestination?.id)
    }
}
