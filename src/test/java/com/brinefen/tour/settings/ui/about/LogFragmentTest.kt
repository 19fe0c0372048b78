/*
 * Drives MainActivity under Robolectric to the log screen and checks both what it shows and what
 * it shares. The test calls MainTabs' resetCompose and forgetFileProviderRoots, builds the
 * activity and waits for its navigation handler before touching anything. It then writes a log
 * file into filesDir/logs and grafts a fragment destination onto the live nav graph. Once the
 * shown texts match in order, a tap on share is followed through the chooser to the send intent's
 * content URI, whose bytes are copied to a cache file and opened as a zip.
 */
package com.brinefen.tour.settings.ui.about

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.FragmentNavigator
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The log screen: nothing running opens LogFragment (no row, action or destination names it), so the test adds
// it as a destination of MainActivity's graph and navigates there. It shows the app's log file; "Share logs" writes
// the log export's zip (the logs, the two databases that hand theirs on, the summary) and offers it through the app's
// file provider.
@RunWith(RobolectricTestRunner::class)
class LogFragmentTest {
    @Test
    fun theLogScreenShowsTheAppsLogAndSharesTheExportsZip() {
        MainTabs.resetCompose()
        MainTabs.forgetFileProviderRoots()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The log file is written and the graph changed only after shouldKeepOnScreen on a handler
        // built for this activity turns false; idleUntil polls the condition.
        idleUntil { !unnamed.MainNavigationHandler(main).shouldKeepOnScreen() }
        // Two lines, a V and a W entry; the assertion below expects both back as separate texts,
        // in file order, after the title and the share label.
        File(main.filesDir, "logs").apply { mkdirs() }.resolve("latest.log").writeText("09:15:02.347 V - App Started\n09:15:03.001 W - No fix yet\n")
        // The destination is built on the graph's own fragment navigator, so navigating to it puts
        // LogFragment into the nav host; generateViewId gives an id that can't clash with the
        // graph's resource ids.
        val destination = FragmentNavigator.Destination(main.navController.navigatorProvider.getNavigator<FragmentNavigator>("fragment"))
            .apply { id = View.generateViewId(); setClassName(LogFragment::class.java.name) }
        main.navController.graph.addDestination(destination)
        main.navController.navigate(destination.id)

        // The fragment lives in the nav host's child fragment manager, so the lookup goes one
        // level below the activity's fragments; it yields null until the fragment and its
        // ComposeView exist.
        val screen = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LogFragment>().firstOrNull()?.view as? ComposeView }
        idleUntil { screen()?.let { "09:15:03.001 W - No fix yet" in MainTabs.texts(it) } == true }
        // A list comparison, so any extra or reordered text fails the test.
        assertEquals(listOf(main.getString(R.string.logs_title), main.getString(R.string.logs_share), "09:15:02.347 V - App Started",
            "09:15:03.001 W - No fix yet"), MainTabs.texts(screen()!!))

        MainTabs.tap(screen()!!, main.getString(R.string.logs_share))
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/zip", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        val copy = File(main.cacheDir, "shared.zip")
        // The stream is read through the content resolver, as a receiving app would, and copied to
        // a plain file because ZipFile opens a File.
        main.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        ZipFile(copy).use { zip ->
            assertEquals("4.56.4 (5066)", zip.comment)
            val names = zip.entries().toList().map { it.name }.toSet()
            // A set comparison: order doesn't matter, but a missing or extra entry fails.
            assertEquals(setOf("latest.log", "databases/TourenDatabase.sqlite", "databases/UsageTrackingDatabase.sqlite", "summary.txt"), names)
            assertTrue(zip.getInputStream(zip.getEntry("latest.log")).reader().readText().startsWith("09:15:02.347 V - App Started"))
        }
    }
}
