/*
 * Drives the connected-services screen against a local BackendServer whose base URL each test
 * publishes through the backend.url system property and clears again afterwards. openScreen is the
 * shared entry point: it opens the main tabs, clicks the dashboard header and returns the activity
 * with the screen's ComposeView. The tests read and tap that view through the MainTabs helpers.
 * The waits go through idleUntil, so assertions run only once the backend fetch or recomposition
 * has produced the expected text. The visibility test also reads the queued WorkManager input and
 * runs the worker itself through the application's worker factory.
 */
package com.brinefen.tour.connectionService.ui

import android.content.Intent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.brinefen.tour.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.testWorkerParameters

// Connected services: the dashboard's header opens the screen; it lists the backend's services, each with its state (a connected one with its
// synced activities and its visibility row, an unconnected one with its connect button); connecting opens the service's
// authorisation page; removing a connection removes it on the backend and the service shows as unconnected again; a
// visibility chosen in the picker reaches the backend through the queued ConnectionActivityVisibilityWorker.
@RunWith(RobolectricTestRunner::class)
class ConnectionServiceFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and its URL is
     * set before the test body opens any screen.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        // Clearing the property before closing the server keeps a later test from reading this
        // test's stopped backend URL.
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * The cast to ComposeView holds only while the fragment's root view is a ComposeView.
     */
    private fun openScreen(): Pair<com.brinefen.tour.app.screen.main.MainActivity, ComposeView> {
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        // The dashboard fills in asynchronously, so the header card is clicked only once it is
        // shown.
        idleUntil { main.findViewById<android.view.View>(R.id.header_card)?.isShown == true }
        main.findViewById<android.view.View>(R.id.header_card).performClick()
        // The fragment sits one level down, among the child fragments of the activity's fragments;
        // the lambda searches again on each call, so idleUntil sees it once it has been added.
        val fragment = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConnectionServiceFragment>().firstOrNull() }
        idleUntil { fragment()?.view != null }
        // requireView cannot throw here because the wait above has already seen a non-null view.
        return main to fragment()!!.requireView() as ComposeView
    }

    @Test
    fun theBackendsServicesAreListedWithTheirState() {
        // Connecting before the screen opens means its first fetch already includes the
        // connection.
        backend.connect("suunto")
        val (main, screen) = openScreen()
        idleUntil { "Suunto" in MainTabs.texts(screen) }
        val texts = MainTabs.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Connected services", "Garmin Connect", "Suunto", "Connect")))
        // Exactly one "Connect" shows that only the unconnected service offers the button, while
        // the connected one shows its visibility row instead.
        assertEquals(texts.toString(), 1, texts.count { it == "Connect" })
        assertTrue(texts.toString(), main.getString(R.string.visibility_restricted) in texts)

        // The tap is checked through the started ACTION_VIEW intent: the unconnected service's
        // authorize path under the backend's base URL.
        MainTabs.tap(screen, "Connect")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${backend.baseUrl}touren/v2/connections/garmin/authorize", page.dataString)
    }

    @Test
    fun removingAConnectionRemovesItOnTheBackend() {
        backend.connect("suunto")
        val (main, screen) = openScreen()
        // Waiting for exactly one "Connect" ensures the connected state is drawn before the remove
        // control is searched for.
        idleUntil { "Suunto" in MainTabs.texts(screen) && MainTabs.texts(screen).count { it == "Connect" } == 1 }
        // The search visits children first, so it returns the deepest node whose content
        // description contains the remove label.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(main.getString(R.string.connection_remove)) == true }
        // The Compose root view implements ViewRootForTest; its unmerged tree keeps each icon's
        // own description.
        val root = (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        var remove = find(root)!!
        // The described node may not be clickable itself, so the loop climbs to the nearest
        // ancestor with OnClick; parent!! fails if no ancestor has one.
        while (SemanticsActions.OnClick !in remove.config) remove = remove.parent!!
        remove.config[SemanticsActions.OnClick].action!!.invoke()

        // The list is fetched from the backend again after the removal: both services unconnected.
        idleUntil { MainTabs.texts(screen).count { it == "Connect" } == 2 }
        assertEquals(2, MainTabs.texts(screen).count { it == "Connect" })
    }

    @Test
    fun aChosenVisibilityIsSentToTheBackendByTheQueuedWorker() {
        // The id is kept to match both the queued work's input and the backend's stored
        // visibility.
        val connectionId = backend.connect("suunto")
        val (main, screen) = openScreen()
        val friends = main.getString(R.string.visibility_restricted)
        idleUntil { friends in MainTabs.texts(screen) }
        MainTabs.tap(screen, friends)
        // The picker is the first compose view inside the latest dialog's window, and it stays
        // null until the dialog exists.
        val picker = { ShadowDialog.getLatestDialog()?.window?.decorView?.let(MainTabs::views)?.filterIsInstance<AbstractComposeView>()?.firstOrNull() }
        idleUntil { picker()?.let { main.getString(R.string.visibility_public) in MainTabs.texts(it) } == true }
        MainTabs.tap(picker()!!, main.getString(R.string.visibility_public))
        // The screen shows the new visibility before the worker has run, so the row updates ahead
        // of the backend.
        idleUntil { main.getString(R.string.visibility_public) in MainTabs.texts(screen) }
        assertTrue(main.getString(R.string.visibility_public) in MainTabs.texts(screen))

        // WorkManager's part (the host's): the queued work, as the application's worker factory builds it.
        val app = main.application as TourenApplication
        // The worker's class name serves both as the WorkManager tag to look up and as the name
        // passed to the worker factory.
        val worker = "com.brinefen.tour.network.impl.worker.ConnectionActivityVisibilityWorker"
        // The blocking Future.get and the DAO read run on Dispatchers.IO rather than on the test
        // thread.
        val input = runBlocking(Dispatchers.IO) {
            WorkManager.getInstance(app).getWorkInfosByTag(worker).get()
                .map { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input }
                .last { it.getString("connection_id") == connectionId }
        }
        // createWorker returns null for a name the factory doesn't know, and the !! turns that
        // into a test failure.
        val work = app.workManagerConfiguration.workerFactory.createWorker(app, worker, testWorkerParameters(input))!!
        assertEquals(ListenableWorker.Result.success(), work.startWork().get())
        // A successful result alone is not enough: the backend must also have stored a visibility
        // under this connection id.
        assertEquals("2", backend.activityVisibilities[connectionId])
    }
}
