package com.brinefen.tour.network.impl

import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.google.common.util.concurrent.MoreExecutors
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiException3
import unnamed.AppGraph
import unnamed.MarkNotificationsAsReadRequest
import unnamed.NetworkErrors
import unnamed.NetworkException
import unnamed.createApi

// The app's Result calls (the graph's Retrofit against the stand-in backend, answers that come before the caller
// suspends): a call whose answer is Unit succeeds on an empty body, a server that can't be reached is the app's
// network error (offline), and a gateway timeout that no server sent (OkHttp's cache-only answer) counts as offline
// too, unlike one a server sent.
@RunWith(RobolectricTestRunner::class)
class ApiResultTest {
    @After
    fun clearBackendSetting() {
        System.clearProperty("backend.url")
    }

    // Calls run on the caller's thread, so each finishes before the caller suspends.
    private fun notifications(baseUrl: String): TourenNotificationApi {
        System.setProperty("backend.url", baseUrl)
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val atOnce = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        return graph.apiRetrofitProvider.get().newBuilder().client(atOnce).build().createApi(TourenNotificationApi::class.java)
    }

    @Test
    fun emptyAnswerIsSuccessAndUnreachableServerIsOffline() = runBlocking {
        val server = BackendServer()
        val api = notifications(server.baseUrl)
        assertEquals(Result.success(Unit), api.markNotificationsAsRead(MarkNotificationsAsReadRequest(listOf(3, 4))))

        server.close()
        val offline = api.markNotificationsAsRead(MarkNotificationsAsReadRequest(listOf(5))).exceptionOrNull()
        assertTrue(offline.toString(), offline is NetworkException && offline.cause is ConnectException)
    }

    @Test
    fun gatewayTimeoutIsOfflineOnlyWithoutServerAnswer() {
        val request = Request.Builder().url("http://127.0.0.1/touren/general").build()
        val cacheOnly = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(504).message("Unsatisfiable Request").build()
        assertTrue(NetworkErrors.buildHttpException(504, null, cacheOnly) is NetworkException)

        val fromServer = cacheOnly.newBuilder().networkResponse(cacheOnly).build()
        val error = NetworkErrors.buildHttpException(504, "upstream busy".toResponseBody(), fromServer) as ApiException3
        assertEquals(504 to "upstream busy", error.statusCode to error.errorMessage)
    }
}
