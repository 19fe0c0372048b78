package com.brinefen.tour.connectionService.ui

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.ConnectionViewModel
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// Connected services: the authentication_done link that
// the service's page sends back (its connection made on the backend) confirms the connection: the services are fetched
// from the backend again, the connected one with its connection, and the success is tracked with the service's name.
@RunWith(RobolectricTestRunner::class)
class ConnectionServiceActivityTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun theAuthenticationLinkConfirmsTheBackendsConnection() {
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        val connectionId = backend.connect("suunto")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://authentication_done?connection_id=$connectionId"))
        assertEquals(ConnectionServiceActivity::class.java.name, main.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(ConnectionServiceActivity::class.java, link).setup()

        val viewModel = screen.get().viewModelLazy.value as ConnectionViewModel
        val services = viewModel.services
        // The link counts as done only once the confirm step has finished.
        val doneAtStart = viewModel.authenticationDoneEvents.tryReceive().isSuccess
        assertTrue(!doneAtStart || services.value.any { it.connection != null })
        idleUntil { services.value.isNotEmpty() }
        assertEquals(listOf("Garmin Connect" to null, "Suunto" to connectionId), services.value.map { it.name to it.connection?.id })
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        val database = graph.usageTrackingDatabaseProvider.get().openHelper.readableDatabase
        fun tracked() = database.query("SELECT propertiesJson FROM events WHERE typeIdentifier = ?", arrayOf("3rd_p_connect_succeded"))
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        idleUntil { tracked().isNotEmpty() }
        assertEquals(listOf("""{"service":"Suunto"}"""), tracked())
        assertTrue(doneAtStart || viewModel.authenticationDoneEvents.tryReceive().isSuccess)
    }
}
