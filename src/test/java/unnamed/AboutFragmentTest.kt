package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs.idleUntil

// The about screen, opened from the settings tab's legal list: the version line as the screen writes it, the
// licences row's width and its tap (the licences), and the contact row's mail intent.
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    @Test
    fun versionAndContactRow() {
        val activity = MainTabs.open(2131363091)
        val legal = { activity.findViewById<RecyclerView>(R.id.navigation_legal) }
        idleUntil { (legal()?.childCount ?: 0) == 3 }
        legal().getChildAt(0).performClick()
        fun about(fragments: List<Fragment>): AboutFragment? =
            fragments.filterIsInstance<AboutFragment>().firstOrNull() ?: fragments.firstNotNullOfOrNull { about(it.childFragmentManager.fragments) }
        idleUntil { about(activity.supportFragmentManager.fragments)?.view?.isLaidOut == true }
        val view = about(activity.supportFragmentManager.fragments)!!.requireView()
        assertEquals("Example GmbH Version  4.56.4 (5066)", view.findViewById<TextView>(R.id.version).text.toString())

        // The licences row spans the screen.
        assertEquals(view.width, view.findViewById<RecyclerView>(R.id.libraries).getChildAt(0).width)
        shadowOf(activity).clearNextStartedActivities()
        view.findViewById<RecyclerView>(R.id.advanced_settings).getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:support@tours.example", intent.dataString)
        assertEquals(activity.getString(R.string.title_tours), intent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The licences row opens the licences (stubs/licences' stand-in).
        view.findViewById<RecyclerView>(R.id.libraries).getChildAt(0).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.licences }
        assertEquals(R.id.licences, activity.navController.currentDestination?.id)
    }
}
