/*
 * openSurvey opens a main tab and adds the survey fragment to the live nav graph as a new dialog
 * destination. It navigates there and waits until the reason adapter is filled, and both tests act
 * on the fragment it returns. Analytics are read from a logging Timber tree, planted before and
 * uprooted after each test; its names and extras lists line up by index. One test checks the
 * question and reasons, then picks and sends one; the other closes the survey without answering.
 */
package com.brinefen.tour.billing.ui.survey

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The upgrade-reason survey lists the PRO features as reasons under its question; a chosen reason is sent to
// analytics (iap_pro_reason_submitted, with its place among the reasons) and the survey closes. No main file opens it,
// so the test adds it as a dialog destination of MainActivity's graph.
@RunWith(RobolectricTestRunner::class)
class ProUpgradeReasonSurveyTest {
    /**
     * A new tree per test instance, so events from one test never show up in another.
     */
    private val tree = LoggedAnalyticsEvents()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    /** Opens the survey over the start page; gives the activity, the start page's destination id and the survey. */
    private fun openSurvey(): Triple<MainActivity, Int, ProUpgradeReasonSurveyFragment> {
        val main = MainTabs.open(2131362089)
        val nav = main.navController
        val start = nav.currentDestination!!.id
        // The dialog navigator is fetched under its registered name "dialog". View.generateViewId
        // gives an id that does not collide with build-time resource ids.
        val survey = DialogFragmentNavigator.Destination(nav.navigatorProvider.getNavigator<DialogFragmentNavigator>("dialog"))
            .apply { id = View.generateViewId(); setClassName(ProUpgradeReasonSurveyFragment::class.java.name) }
        // The destination must be in the graph before navigate can resolve its id.
        nav.graph.addDestination(survey)
        nav.navigate(survey.id)
        // Dialog destinations live in the nav host's child fragment manager, so each top-level
        // fragment's children are searched. The lambda is re-run because the fragment only appears
        // after navigation commits.
        val fragment = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProUpgradeReasonSurveyFragment>().firstOrNull() }
        // 12 items means the header plus the 11 reasons listed in the test below.
        idleUntil { fragment()?.reasonAdapter?.itemCount == 12 }
        return Triple(main, start, fragment()!!)
    }

    /**
     * Collects the text of every TextView under the given view.
     */
    private fun texts(view: View): List<String> = MainTabs.views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theSurveyListsTheReasonsAndSendsTheChosenOne() {
        val (main, start, survey) = openSurvey()
        val root = survey.requireView()
        val list = root.findViewById<RecyclerView>(R.id.res_2131362960)
        val send = root.findViewById<View>(R.id.res_2131363195)
        assertTrue(texts(list).contains("What made you upgrade to Touren PRO?"))
        // drop(1) skips the header at position 0; each ReasonItem holds a string resource id for
        // its title.
        val reasons = survey.reasonAdapter.items.drop(1).map { context.getString((it as ReasonItem).title) }
        // Both lists are sorted, so only the set of reasons is checked, not their order.
        assertEquals(
            listOf("Offline maps", "All maps", "Slope layer", "Avalanche layer", "Weather radar", "3D tours", "Peak finder",
                "Live tracking", "Off-track alert", "Tour translations", "Something else").sorted(),
            reasons.sorted(),
        )
        // Sending stays disabled until a reason is chosen.
        assertFalse(send.isEnabled)

        // A tap on the live tracking row checks it and lets the answer be sent.
        val position = reasons.indexOf("Live tracking") + 1
        // RecyclerView only binds rows near the visible area, so the list is scrolled before
        // asking for the row's holder.
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { send.isEnabled }
        // The row is fetched again after the click because its holder may have been rebound.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Live tracking", row.findViewById<TextView>(R.id.res_2131363252).text.toString())
        assertTrue(row.findViewById<RadioButton>(R.id.res_2131362024).isChecked)

        send.performClick()
        idleUntil { !survey.isAdded }
        assertEquals(start, main.navController.currentDestination?.id)
        // list_position is the reason's index without the header. For example, a reason at index 7
        // sits at adapter position 8 and is logged as 7. Events are paired with their extras by
        // index.
        assertEquals(listOf("{reason=live_tracking, list_position=${position - 1}}"),
            tree.names.zip(tree.extras).filter { it.first == "iap_pro_reason_submitted" }.map { it.second })
    }

    @Test
    fun notNowClosesTheSurveyWithoutAnAnswer() {
        val (_, _, survey) = openSurvey()
        // Closes the survey through this button without choosing a reason.
        survey.requireView().findViewById<View>(R.id.res_2131362011).performClick()
        idleUntil { !survey.isAdded }
        assertFalse(survey.isAdded)
        // Closing this way must log no iap_pro_reason_submitted event.
        assertFalse(tree.names.contains("iap_pro_reason_submitted"))
    }
}
