package com.brinefen.tour.settings.ui.util

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The utilities: the dashboard's utilities row opens the overview, its emergency numbers row the countries whose
// contacts the app fetched from the backend (the contacts store's refresh), a country's row its numbers, and a
// number's row the dialer; the contact, PRO and settings rows open the settings (the first commit's action for all
// three); the legal row the licences; the overview's PRO row shows its badge to an unpaid user only.
@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowWithText(view: View, text: String): View? = when {
        view is ViewGroup && view.isClickable && text in texts(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowWithText(view.getChildAt(it), text) }
        else -> null
    }

    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication

    private fun openUtilities() = MainTabs.open(2131362089).also { activity ->
        idleUntil { activity.findViewById<View>(2131363329) != null }
        // The dashboard's utilities row.
        activity.findViewById<View>(2131363329).performClick()
        idleUntil { activity.findViewById<View>(R.id.emergency_numbers_item) != null }
    }

    @Test
    fun emergencyNumbersShowACountrysNumbers() {
        val activity = openUtilities()
        activity.findViewById<View>(R.id.emergency_numbers_item).performClick()
        val root = activity.window.decorView
        idleUntil { rowWithText(root, "Austria") != null }
        rowWithText(root, "Austria")!!.performClick()
        idleUntil { "Mountain rescue" in texts(root) }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Austria", "Mountain rescue", "140", "Police", "133")))
        // A number's row opens the dialer with it.
        rowWithText(root, "Police")!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:133", dial.action to dial.data.toString())
    }

    @Test
    fun theContactProSettingsAndLegalRowsOpenTheSettingsAndTheLicences() {
        val settings = R.id.navigation_dashboard
        for ((row, screen) in listOf(R.id.land_contact_item to settings, R.id.pro_item to settings, R.id.settings_item to settings, R.id.legal_item to R.id.licences)) {
            val activity = openUtilities()
            activity.findViewById<View>(row).performClick()
            idleUntil { activity.navController.currentDestination?.id == screen }
            assertEquals(screen, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun proBadgeShowsForAnUnpaidUserOnly() {
        val badge = { activity: android.app.Activity ->
            activity.findViewById<View>(R.id.pro_item).findViewById<View>(R.id.title_action_view).visibility
        }
        assertEquals(View.VISIBLE, badge(openUtilities()))
        ((app.generatedComponent() as AppGraph).billingDelegateProvider.get() as BillingStore).isPaid.value = true
        assertEquals(View.GONE, badge(openUtilities()))
    }
}
