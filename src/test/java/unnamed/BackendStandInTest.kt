package unnamed

import android.app.Application
import backend.BackendClient
import backend.BackendServer
import com.brinefen.tour.network.impl.TourenNotificationApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Account, notification and tile calls of the app's API interfaces against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {
    @Test
    fun registeredAccountCanResetAndSignOut() = runBlocking {
        BackendServer().use { server ->
            val auth = BackendClient.api<AuthApi>(server)
            val registered = auth.register(RegisterRequestDto("secret", "anna@mail.example", "Anna", "Berg")).getOrThrow()
            assertEquals("anna", registered.username)
            assertTrue(auth.register(RegisterRequestDto("other", "anna@mail.example", "A", "B")).isFailure)

            assertTrue(auth.resetPassword(ResetPasswordRequestDto("anna@mail.example")).getOrThrow().success)
            assertFalse(auth.resetPassword(ResetPasswordRequestDto("nobody@mail.example")).getOrThrow().success)

            val account = auth.deleteAuth(registered.authId).getOrThrow()
            assertEquals(registered.id, account.id)
            assertEquals("AB", account.initials)
        }
    }

    @Test
    fun notificationsReadAndTilesInRange() = runBlocking {
        BackendServer().use { server ->
            BackendClient.api<TourenNotificationApi>(server).markNotificationsAsRead(MarkNotificationsAsReadRequest(listOf(4, 7))).getOrThrow()
            assertEquals(setOf(4, 7), server.readNotifications)

            val tiles = BackendClient.api<WebcamTilesApi>(server)
            assertEquals(200, tiles.getWebcamTile(x = 3, y = 1, zoomLevel = 2).code())
            assertEquals(404, tiles.getWebcamTile(x = 4, y = 1, zoomLevel = 2).code())
        }
    }
}
