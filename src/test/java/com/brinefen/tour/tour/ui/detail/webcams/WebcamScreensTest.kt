/*
 * Seeds two webcams on a BackendServer, opens the ridge-loop link and walks from the tour detail
 * through the webcam detail and its archive to one archive day. Only the Hafelekar summit webcam
 * must appear in the tour detail; the Glacier station one must not. Each screen is found by type
 * among the NavHostFragment's child fragments. Its ComposeView is then read for texts and, through
 * the semantics tree, for content descriptions. Each step taps a text and waits for a text of the
 * next screen before asserting.
 */
package com.brinefen.tour.tour.ui.detail.webcams

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment
import com.brinefen.tour.tour.ui.detail.webcams.archive.detail.WebcamArchiveDetailFragment
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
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
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies

// The tour detail lists the webcams near the tour; a tap opens the webcam's detail, its archive action the
// last 30 days of the archive, and a day its images.
@RunWith(RobolectricTestRunner::class)
class WebcamScreensTest {
    private val backend = BackendServer()

    @Before
    fun seedWebcams() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        backend.addWebcam(Json.parseToJsonElement("""{"id": 7001, "type": 2, "lat": 47.2751, "lon": 11.4120, "elevation": 1905,
            "location": "Hafelekar summit", "description": "Looking down on the valley", "viewingDirection": "S", "copyright": "Alpine cams"}""").jsonObject)
        // A second webcam elsewhere with only location fields; the tour detail must not list it.
        backend.addWebcam(Json.parseToJsonElement("""{"id": 7002, "type": 0, "lat": 46.5763, "lon": 8.0054, "location": "Glacier station"}""").jsonObject)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /** The screen's compose view (its binding's root holds it). */
    private fun composeIn(view: android.view.View): ComposeView? =
        view as? ComposeView ?: (view as android.view.ViewGroup).getChildAt(0) as? ComposeView

    /**
     * Collects content descriptions depth-first from the unmerged semantics tree; if the first
     * child is not a ViewRootForTest, it returns an empty list.
     */
    private fun descriptions(view: ComposeView): List<String> {
        val found = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // A node can carry several descriptions; all are added in order.
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let(found::addAll)
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return found
    }

    @Test
    fun theDetailsWebcamOpensWithItsArchive() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))).setup().get()
        fun fragments() = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.fragments
        fun detail() = fragments().filterIsInstance<TourDetailFragment>().firstOrNull()?.view?.findViewById<ComposeView>(2131362883)
        idleUntil { detail()?.let { "Hafelekar summit" in MainTabs.texts(it) } == true }
        // The absence check runs only after the summit webcam has shown, so it reads a loaded
        // list.
        assertFalse("Glacier station" in MainTabs.texts(detail()!!))

        MainTabs.tap(detail()!!, "Hafelekar summit")
        fun webcam() = fragments().filterIsInstance<WebcamDetailFragment>().firstOrNull()?.view?.let(::composeIn)
        idleUntil { webcam()?.let { "Archive" in MainTabs.texts(it) } == true }
        assertEquals(R.id.webcam_detail, activity.navController.currentDestination?.id)
        val texts = MainTabs.texts(webcam()!!)
        // The detail's first text is the webcam's location, as its title.
        assertEquals("Hafelekar summit", texts.first())
        assert("Looking down on the valley" in texts && "\u00a9 Alpine cams" in texts) { texts }
        // The detail carries exactly one content description, the location.
        assertEquals(listOf("Hafelekar summit"), descriptions(webcam()!!))

        MainTabs.tap(webcam()!!, "Archive")
        fun archive() = fragments().filterIsInstance<WebcamArchiveFragment>().firstOrNull()?.view?.let(::composeIn)
        // 31 texts means the title plus one for each of the last 30 days, so the wait covers the
        // full list.
        idleUntil { archive()?.let { MainTabs.texts(it).size == 31 } == true }
        val days = MainTabs.texts(archive()!!)
        assertEquals("Hafelekar summit", days.first())
        // A day each, newest first, with its picture.
        assertEquals(30, days.drop(1).toSet().size)
        // Each day's picture carries that day's text as its description, in the same order as the
        // texts.
        assertEquals(days.drop(1), descriptions(archive()!!))

        // days[2] is the second day after the title at index 0; with the newest first, the date
        // asserted next is yesterday's.
        MainTabs.tap(archive()!!, days[2])
        fun day() = fragments().filterIsInstance<WebcamArchiveDetailFragment>().firstOrNull()?.view?.let(::composeIn)
        // 17:00 is the last image time expected, so waiting for it waits for the whole list.
        idleUntil { day()?.let { "17:00" in MainTabs.texts(it) } == true }
        // The day screen shows its date, then ten hourly images from 08:00 through 17:00.
        assertEquals(listOf(LocalDate.now().minusDays(1).toString()) + (8..17).map { "%02d:00".format(it) }, MainTabs.texts(day()!!))
    }
}
