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
import unnamed.SignInStandIn

// The account sheet (job 25's account area, from job 42's settings tab): a signed-in user's account row opens it with the
// user; its logout signs the user out and closes it, back to the settings.
@RunWith(RobolectricTestRunner::class)
class MyBrinefenBottomSheetFragmentTest {
    @After
    fun signOut() {
        SignInStandIn.setUser(null)
    }

    @Test
    fun accountRowOpensTheSheetWhoseLogoutSignsOut() {
        SignInStandIn.setUser("hiker")
        val activity = MainTabs.open(2131363091)
        val accountRows = { activity.findViewById<RecyclerView>(R.id.navigation_appearance) }
        idleUntil { accountRows().childCount == 1 }
        accountRows().getChildAt(0).performClick()

        idleUntil { activity.findViewById<TextView>(R.id.account_user)?.text == "hiker" }
        assertEquals("hiker", activity.findViewById<TextView>(R.id.account_user).text)

        activity.findViewById<View>(R.id.account_logout).performClick()
        idleUntil { activity.findViewById<View>(R.id.account_user) == null }
        assertNull(SignInStandIn.userInfo().value)
        assertNull(activity.findViewById<View>(R.id.account_user))
        idleUntil { accountRows() != null }
        assertEquals(1, accountRows().childCount)
    }
}
