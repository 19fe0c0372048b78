package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// How often a paywall or in-app message may show (jobs 47, 51): only shows within the window count, a
// save drops the ones older than seven days, and a new effect waits until the pause since the last one is over.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngagementShownTrackerTest {
    private val tracker = EngagementShownTracker(RuntimeEnvironment.getApplication())
    private val window = EngagementShownTracker.SHOWN_WINDOW

    @Test
    fun onlyShowsWithinTheWindowCount() {
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 3600 * 1000
        tracker.prefs.edit().putStringSet("paywall_shown_at", setOf(eightDaysAgo.toString(), "not-a-time")).commit()
        assertEquals(0, tracker.countShownWithin(window))
        assertNull(tracker.getShownCount("paywall"))

        tracker.saveShownCount(1, "paywall")
        assertEquals(1, tracker.countShownWithin(window))
        assertEquals(1, tracker.loadShownTimestamps().size)
        assertEquals(1, tracker.getShownCount("paywall"))
    }

    @Test
    fun effectWaitsOutThePauseAfterTheLastOne() {
        assertTrue(tracker.tryAcquire(window))
        tracker.release()
        assertFalse(tracker.tryAcquire(window))
    }
}
