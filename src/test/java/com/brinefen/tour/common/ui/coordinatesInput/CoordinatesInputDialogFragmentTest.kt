package com.brinefen.tour.common.ui.coordinatesInput

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.search.ui.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.stateValue

// The coordinate input dialog, opened from the search tab's query list (the field typed into opens it, its
// coordinates row shows the dialog in the search's child fragments, where the search listens for its result): a point
// typed in degrees, minutes and seconds, west of Greenwich, is confirmed, and the search tab's result listener moves the
// search to it; a UTM point pasted from the clipboard does the same. The planner's location search opens the same
// dialog over itself (RoutePlanningTest).
@RunWith(RobolectricTestRunner::class)
class CoordinatesInputDialogFragmentTest {
    private val backend = BackendServer()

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

    /** The search tab opened from MainActivity, the dialog shown from the coordinates row of its query list. */
    private fun openDialog(): Pair<SearchFragment, CoordinatesInputDialogFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(2131362638)
        MainNavigationHandler(activity).onNavigationItemSelected(tabs.menu.findItem(2131363052))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        MainTabs.enter(search.requireView().findViewById(R.id.composeContainer), search.getString(R.string.search_hint), "47")
        val sheet = search.requireView().findViewById<ComposeView>(R.id.composeBottomSheet)
        MainTabs.idleUntil { search.getString(R.string.search_coordinates) in MainTabs.texts(sheet) }
        MainTabs.tap(sheet, search.getString(R.string.search_coordinates))
        fun dialog() = search.childFragmentManager.fragments.filterIsInstance<CoordinatesInputDialogFragment>().singleOrNull()
        MainTabs.idleUntil { dialog()?.view != null }
        return search to dialog()!!
    }

    @Test
    fun typedDmsPointMovesTheSearch() {
        val (search, dialog) = openDialog()
        val view = dialog.requireView()
        // The dialog's window has no focus under Robolectric: the field's focus listener is told it has the focus.
        fun type(id: Int, text: String) = view.findViewById<EditText>(id).run { onFocusChangeListener.onFocusChange(this, true); setText(text) }
        type(2131362179, "47"); type(2131362181, "16"); type(2131362183, "12"); type(2131362184, "0")
        type(2131362187, "11"); type(2131362189, "23"); type(2131362191, "24")
        view.findViewById<Button>(2131362178).performClick()
        val confirm = view.findViewById<Button>(2131363195)
        MainTabs.idleUntil { confirm.isEnabled }
        confirm.performClick()

        val label = "47.270000, -11.390000"
        MainTabs.idleUntil { search.viewModel.stateValue().placeSelection != null }
        val place = search.viewModel.stateValue().placeSelection!!
        assertEquals(label, place.title)
        assertEquals(47.27, place.point.latitude, 1e-9)
        assertEquals(-11.39, place.point.longitude, 1e-9)
        assertFalse(dialog.isAdded)
        MainTabs.idleUntil { label in MainTabs.texts(search.requireView().findViewById(R.id.composeBottomSheet)) }
        assertTrue(label in MainTabs.texts(search.requireView().findViewById(R.id.composeBottomSheet)))
    }

    // CoordinateParser4 reads the clipboard's text in each format it has a parser for: a UTM coordinate (Munich's
    // Marienplatz, projected forward with the WGS84 series) fills the decimal fields; confirmed, it moves the search.
    @Test
    fun pastedUtmPointMovesTheSearch() {
        val (search, dialog) = openDialog()
        val clipboard = search.requireContext().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("coordinates", "32U 691567 5334734"))
        dialog.requireView().findViewById<Button>(2131362040).performClick()
        MainTabs.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("48", dialog.viewModel.decimalLatitudeDegrees.value)
        assertEquals("11", dialog.viewModel.decimalLongitudeDegrees.value)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        MainTabs.idleUntil { search.viewModel.stateValue().placeSelection != null }
        val point = search.viewModel.stateValue().placeSelection!!.point
        assertEquals(48.137, point.latitude, 1e-4)
        assertEquals(11.575, point.longitude, 1e-4)
    }
}
