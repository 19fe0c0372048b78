package com.brinefen.tour.connectionService.ui

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import backend.BackendServer
import com.brinefen.tour.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// Connected services (job 41): the dashboard's header opens the screen; it lists the backend's services, each with its state (a connected one with its
// synced activities and its visibility row, an unconnected one with its connect button); connecting opens the service's
// authorisation page; removing a connection removes it on the backend and the service shows as unconnected again.
@RunWith(RobolectricTestRunner::class)
class ConnectionServiceFragmentTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun openScreen(): Pair<com.brinefen.tour.app.screen.main.MainActivity, ComposeView> {
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        idleUntil { main.findViewById<android.view.View>(R.id.header_card)?.isShown == true }
        main.findViewById<android.view.View>(R.id.header_card).performClick()
        val fragment = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConnectionServiceFragment>().firstOrNull() }
        idleUntil { fragment()?.view != null }
        return main to fragment()!!.requireView() as ComposeView
    }

    @Test
    fun theBackendsServicesAreListedWithTheirState() {
        backend.connect("suunto")
        val (main, screen) = openScreen()
        idleUntil { "Suunto" in MainTabs.texts(screen) }
        val texts = MainTabs.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Connected services", "Garmin Connect", "Suunto", "Connect")))
        assertEquals(texts.toString(), 1, texts.count { it == "Connect" })
        assertTrue(texts.toString(), main.getString(R.string.visibility_restricted) in texts)

        MainTabs.tap(screen, "Connect")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${backend.baseUrl}touren/v2/connections/garmin/authorize", page.dataString)
    }

    @Test
    fun removingAConnectionRemovesItOnTheBackend() {
        backend.connect("suunto")
        val (main, screen) = openScreen()
        idleUntil { "Suunto" in MainTabs.texts(screen) && MainTabs.texts(screen).count { it == "Connect" } == 1 }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(main.getString(R.string.connection_remove)) == true }
        val root = (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        var remove = find(root)!!
        while (SemanticsActions.OnClick !in remove.config) remove = remove.parent!!
        remove.config[SemanticsActions.OnClick].action!!.invoke()

        // The list is fetched from the backend again after the removal: both services unconnected.
        idleUntil { MainTabs.texts(screen).count { it == "Connect" } == 2 }
        assertEquals(2, MainTabs.texts(screen).count { it == "Connect" })
    }
}
