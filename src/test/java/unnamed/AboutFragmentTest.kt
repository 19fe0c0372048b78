package unnamed

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 43's about screen: the version line as the screen writes it, the licences row's width, and the contact row's mail intent.
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    @Test
    fun versionAndContactRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AboutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        assertEquals("Example GmbH Version  4.56.4 (5066)", view.findViewById<TextView>(R.id.version).text.toString())

        // The licences row (a tap opens the licences) spans the screen.
        assertEquals(view.width, view.findViewById<RecyclerView>(R.id.libraries).getChildAt(0).width)
        view.findViewById<RecyclerView>(R.id.advanced_settings).getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:support@tours.example", intent.dataString)
        assertEquals(activity.getString(R.string.title_tours), intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
