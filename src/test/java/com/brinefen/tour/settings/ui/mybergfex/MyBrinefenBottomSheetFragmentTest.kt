/*
 * Registers a user against a local BackendServer, then drives the settings tab to the account
 * sheet and its logout. The server's base URL is set as the backend.url system property when the
 * test object is built, and is cleared, with the server closed, after each test. The repository
 * comes from the application, so the test reads the same sign-in state the screens use.
 */
package com.brinefen.tour.settings.ui.mybergfex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.AuthenticationRepositoryImpl
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// The account sheet (the account area, from the settings tab): a signed-in user's account row opens it with the
// user; its logout signs the user out and closes it, back to the settings.
@RunWith(RobolectricTestRunner::class)
class MyBrinefenBottomSheetFragmentTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    private val repository = AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication())

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun accountRowOpensTheSheetWhoseLogoutSignsOut() {
        // Registration happens before the activity opens; getOrThrow fails the test at once if it
        // does not succeed.
        runBlocking { repository.register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
        val activity = MainTabs.open(2131363091)
        // A lambda, so each call looks the list up again, since after the sheet closes it may be a
        // new view.
        val accountRows = { activity.findViewById<RecyclerView>(R.id.navigation_appearance) }
        idleUntil { accountRows().childCount == 2 }
        accountRows().getChildAt(0).performClick()

        idleUntil { activity.findViewById<TextView>(R.id.account_user)?.text == "Anna Berger" }
        assertEquals("Anna Berger", activity.findViewById<TextView>(R.id.account_user).text)

        activity.findViewById<View>(R.id.account_logout).performClick()
        // The sheet is gone once its user view leaves the hierarchy; then the repository holds no
        // user and the settings list is back with its two rows.
        idleUntil { activity.findViewById<View>(R.id.account_user) == null }
        assertNull(repository.userInfo().value)
        assertNull(activity.findViewById<View>(R.id.account_user))
        idleUntil { accountRows() != null }
        assertEquals(2, accountRows().childCount)
    }
}
