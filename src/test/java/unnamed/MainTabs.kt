package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.brinefen.tour.app.screen.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Starts MainActivity as the app does, lets its start settle (the system splash let go) and opens one of its tabs
// through the bottom navigation (its menu item id); idleUntil runs the main looper until a condition holds (work on
// other dispatchers hands back to it), at most 5 s.
object MainTabs {
    fun open(itemId: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        MainActivityBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .bottomNavigation.selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
