package com.brinefen.tour.feature.authentication

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.createApi
import unnamed.AppGraph
import unnamed.AuthApi
import unnamed.UserProfile
import com.brinefen.tour.app.TourenApplication

// The login flow: a signed-out user's request for the login (the dashboard's notifications, the settings' account
// row) opens it; a user registered there against the backend is signed in, shows on the dashboard and in the account
// sheet, keeps the session for the next start and sends it with the app's requests; a wrong password shows the app's
// error and signs nobody in; closed with nobody signed in, it leaves the notice that a login is needed; the password
// reset, from the login screen, says whether an account has the address.
@RunWith(RobolectricTestRunner::class)
class AuthenticationNavHostFragmentTest {
    private val backend = BackendServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun flow(activity: MainActivity): ComposeView? =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<AuthenticationNavHostFragment>().firstOrNull()?.view as ComposeView?

    private fun shows(activity: MainActivity, text: String) = flow(activity)?.let { text in MainTabs.texts(it) } == true

    @Test
    fun userRegisteredThroughTheScreensIsSignedInAndKeptForTheNextStart() {
        val activity = MainTabs.open(2131362089)
        val actions = activity.findViewById<ComposeView>(R.id.top_compose_view)
        idleUntil { activity.getString(R.string.notification_center_title) in MainTabs.texts(actions) }
        MainTabs.tap(actions, activity.getString(R.string.notification_center_title))

        idleUntil { shows(activity, activity.getString(R.string.auth_register)) }
        MainTabs.tap(flow(activity)!!, activity.getString(R.string.auth_register))
        idleUntil { shows(activity, activity.getString(R.string.auth_first_name)) }
        val form = flow(activity)!!
        MainTabs.enter(form, activity.getString(R.string.auth_first_name), "Anna")
        MainTabs.enter(form, activity.getString(R.string.auth_last_name), "Berger")
        MainTabs.enter(form, activity.getString(R.string.auth_email), "anna@example.org")
        MainTabs.enter(form, activity.getString(R.string.auth_password), "summit")
        MainTabs.tap(form, activity.getString(R.string.auth_register))

        // The flow closes, back on the dashboard, which shows the signed-in user's part.
        idleUntil { flow(activity) == null && activity.findViewById<View>(R.id.item_container)?.visibility == View.VISIBLE }
        assertNull(flow(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.item_container).visibility)

        // The account sheet, from the settings tab's account row, names the user.
        val settings = MainTabs.open(2131363091)
        idleUntil { settings.findViewById<RecyclerView>(R.id.navigation_appearance)?.childCount == 2 }
        settings.findViewById<RecyclerView>(R.id.navigation_appearance).getChildAt(0).performClick()
        idleUntil { settings.findViewById<TextView>(R.id.account_user)?.text == "Anna Berger" }
        assertEquals("Anna Berger", settings.findViewById<TextView>(R.id.account_user).text)

        // The next start reads the kept session, and the app's requests carry it (TokenInterceptor).
        val graph = (app as TourenApplication).generatedComponent() as AppGraph
        val restarted = AuthenticationRepositoryImpl(app) { graph.apiRetrofitProvider.get().createApi(AuthApi::class.java) }
        assertEquals("Anna Berger", (restarted.userInfo().value as UserProfile).displayName)
        runBlocking { restarted.resetPassword("anna@example.org") }
        assertEquals(restarted.session()!!.aid, backend.lastAid)

        // A signed-in download (here a PNG's header, which is no UTF-8) keeps its bytes and its content type.
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        val client = (graph.apiRetrofitProvider.get().callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(png.toResponseBody("image/png".toMediaType())).build()
        }.build()
        client.newCall(Request.Builder().url("http://localhost/photo.png").build()).execute().use {
            assertEquals("image/png", it.body!!.contentType().toString())
            assertArrayEquals(png, it.body!!.bytes())
        }
    }

    /** A signed-out user's settings account row: the login flow's start. */
    private fun flowFromSettings(): MainActivity {
        val activity = MainTabs.open(2131363091)
        idleUntil { activity.findViewById<RecyclerView>(R.id.navigation_appearance)?.childCount == 2 }
        activity.findViewById<RecyclerView>(R.id.navigation_appearance).getChildAt(0).performClick()
        idleUntil { shows(activity, activity.getString(R.string.auth_close)) }
        return activity
    }

    /** A user registered on the backend and signed out again; the settings' account row opens the login screen. */
    private fun loginScreenOfRegistered(email: String, password: String): MainActivity {
        val repository = AuthenticationRepositoryImpl.of(app)
        runBlocking { repository.register(email, password, "Max", "Huber").getOrThrow() }
        repository.logout()

        val activity = flowFromSettings()
        MainTabs.tap(flow(activity)!!, activity.getString(R.string.auth_login))
        idleUntil { shows(activity, activity.getString(R.string.auth_forgot_password)) }
        return activity
    }

    @Test
    fun wrongPasswordShowsTheErrorAndSignsNobodyIn() {
        val activity = loginScreenOfRegistered("max@example.org", "ridge")
        val repository = AuthenticationRepositoryImpl.of(app)
        val form = flow(activity)!!
        MainTabs.enter(form, activity.getString(R.string.auth_email), "max@example.org")
        MainTabs.enter(form, activity.getString(R.string.auth_password), "valley")
        MainTabs.tap(form, activity.getString(R.string.auth_login))

        idleUntil { shows(activity, activity.getString(R.string.error_occured)) }
        assertEquals(true, shows(activity, activity.getString(R.string.error_occured)))
        assertNull(repository.userInfo().value)

        MainTabs.enter(form, activity.getString(R.string.auth_password), "ridge")
        MainTabs.tap(form, activity.getString(R.string.auth_login))
        idleUntil { flow(activity) == null }
        assertNotNull(repository.userInfo().value)
    }

    @Test
    fun passwordResetFromTheLoginScreenAnswersWhetherAnAccountHasTheAddress() {
        val activity = loginScreenOfRegistered("lea@example.org", "scree")
        MainTabs.enter(flow(activity)!!, activity.getString(R.string.auth_email), "lea@example.org")
        MainTabs.tap(flow(activity)!!, activity.getString(R.string.auth_forgot_password))
        // The reset screen has the e-mail carried over and no login button.
        idleUntil { !shows(activity, activity.getString(R.string.auth_login)) }
        val form = flow(activity)!!
        MainTabs.tap(form, activity.getString(R.string.auth_forgot_password))
        idleUntil { shows(activity, activity.getString(R.string.auth_password_sent)) }
        assertEquals(true, shows(activity, activity.getString(R.string.auth_password_sent)))

        MainTabs.enter(form, activity.getString(R.string.auth_email), "nobody@example.org")
        MainTabs.tap(form, activity.getString(R.string.auth_forgot_password))
        idleUntil { shows(activity, activity.getString(R.string.auth_no_account)) }
        assertEquals(true, shows(activity, activity.getString(R.string.auth_no_account)))
    }

    @Test
    fun closingTheFlowWithNobodySignedInShowsTheLoginNotice() {
        val activity = flowFromSettings()
        MainTabs.tap(flow(activity)!!, activity.getString(R.string.auth_close))

        idleUntil { flow(activity) == null && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(flow(activity))
        val notice = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.login_required), notice.text.toString())
    }
}
