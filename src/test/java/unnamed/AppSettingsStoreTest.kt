package unnamed

import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Emergency numbers (job 39): a refresh of the general info that the server refuses (its HTTP error) or that
// can't reach it (the connection's error) fails without touching the stored contacts, which stay readable.
@RunWith(RobolectricTestRunner::class)
class AppSettingsStoreTest {
    @After
    fun clearBackendSetting() {
        System.clearProperty("backend.url")
    }

    @Test
    fun failedRefreshKeepsStoredContacts() = runBlocking {
        val server = BackendServer()
        // No path under this base is served: every call is answered 404.
        System.setProperty("backend.url", server.baseUrl + "moved/")
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val api = (app.generatedComponent() as AppGraph).apiRetrofitProvider.get().create(TourApi::class.java)
        // A scope that runs nothing: the store's own refresh on creation stays out of the way.
        val idle = object : AppScope, CoroutineScope by CoroutineScope(Job().apply { cancel() }) {}
        val store = AppSettingsStore(app, idle, api, Json)
        store.saveGeneralInfo(GeneralInfo(listOf(General.Contacts.Contact("Emergency", "112")), null))
        val stored = EmergencyContacts(listOf(Contact3("Emergency", "112")), null)
        assertEquals(stored, store.loadEmergencyContacts())

        assertEquals(404, (store.refreshTranslations().exceptionOrNull() as ApiException3).statusCode)
        server.close()
        assertTrue(store.refreshTranslations().exceptionOrNull() is ConnectException)
        assertEquals(stored, store.loadEmergencyContacts())
    }
}
