package com.brinefen.tour.common.impl.worker

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.Contact3
import unnamed.CountryContacts
import unnamed.EmergencyContacts
import unnamed.General
import unnamed.GeneralInfo
import unnamed.GeneralInfoWorkerFactory
import unnamed.testWorkerParameters

// Emergency numbers: the general-info worker that the application's WorkManager configuration creates (the
// graph's worker factory) fetches the emergency contacts from the backend (the stand-in) into the store the
// emergency numbers are read from; a refused call fails, an unreachable server is retried, and the stored
// contacts stay.
@RunWith(RobolectricTestRunner::class)
class GeneralInfoWorkerTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication

    // One run of the worker as the application's WorkManager configuration creates it.
    private fun runWorker() = app.workManagerConfiguration.workerFactory
        .createWorker(app, "com.brinefen.tour.common.impl.worker.GeneralInfoWorker", testWorkerParameters(workDataOf()))!!
        .startWork().get()

    // The store the graph's worker factory hands its workers.
    private fun workerStore() = ((app.generatedComponent() as AppGraph).generalInfoWorkerProvider.get() as GeneralInfoWorkerFactory).store

    @Test
    fun contactsReachTheStore() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val store = workerStore()
        assertEquals(
            EmergencyContacts(
                listOf(Contact3("Emergency", "112")),
                listOf(CountryContacts("Austria", listOf(Contact3("Mountain rescue", "140"), Contact3("Police", "133")))),
            ),
            runBlocking { store.loadEmergencyContacts() },
        )
    }

    // A call the server refuses (404) ends the work; a server that can't be reached is tried again; either way
    // the stored contacts stay readable.
    @Test
    fun refusedCallFailsAndUnreachableServerRetries() {
        System.setProperty("backend.url", backend.baseUrl + "moved/")
        val store = workerStore()
        runBlocking { store.saveGeneralInfo(GeneralInfo(listOf(General.Contacts.Contact("Emergency", "112")), null)) }
        val stored = EmergencyContacts(listOf(Contact3("Emergency", "112")), null)
        assertEquals(ListenableWorker.Result.failure(), runWorker())
        backend.close()
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(stored, runBlocking { store.loadEmergencyContacts() })
    }
}
