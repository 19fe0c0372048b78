/*
 * Registers a user, then runs the push-token upload worker twice with the same token. Each worker
 * is built by the application's WorkManager worker factory. Both runs succeed, yet the local
 * BackendServer records the token once, with platform "android". The backend.url system property
 * points the app at that server for the test.
 */
package com.brinefen.shared.pushNotifications.impl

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
import unnamed.AuthenticationRepositoryImpl
import unnamed.testWorkerParameters

// The push token's upload: the worker the application's worker factory builds sends the signed-in
// user's push token to the backend (the stand-in) once; the same token again is not sent twice.
@RunWith(RobolectricTestRunner::class)
class PushTokenUploadWorkerTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    /**
     * Undoes what the backend field's initializer set up, so the property and the server do not
     * leak into later tests.
     */
    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun upload(token: String): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        // The worker is created through the configured factory, so it gets its dependencies as in
        // the app. The !! fails the test if the factory returns no worker for this class name.
        val worker = app.workManagerConfiguration.workerFactory
            .createWorker(app, PushTokenUploadWorker::class.java.name, testWorkerParameters(workDataOf("pushToken" to token)))!!
        // startWork returns a future, and get() blocks until the worker has finished.
        return worker.startWork().get()
    }

    @Test
    fun theSignedInUsersTokenReachesTheBackendOnce() {
        // getOrThrow makes a failed registration fail the test before any upload runs.
        runBlocking { AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }

        assertEquals(ListenableWorker.Result.success(), upload("fcm-token-1"))
        // The repeated token still reports success, even though the backend receives nothing new.
        assertEquals(ListenableWorker.Result.success(), upload("fcm-token-1"))

        // trim('"') drops the quotes around each recorded field's string form, so plain strings
        // are compared.
        assertEquals(listOf("fcm-token-1"), backend.pushTokens.map { it.getValue("token").toString().trim('"') })
        // single() also fails if more than one upload was recorded.
        assertEquals("android", backend.pushTokens.single().getValue("plattform").toString().trim('"'))
    }
}
