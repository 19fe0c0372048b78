/*
 * Starts MainActivity under Robolectric, binds its content root to the layout binding, and calls
 * handleDestinationChanged directly with a bare destination. It then checks that both the tab bar
 * and its indicator end up GONE.
 */
package com.brinefen.tour.app.screen.main

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MainActivityBinding

// A destination without the tab bar (showsBottomNavigation's list) hides the bar and its indicator.
@RunWith(RobolectricTestRunner::class)
class BottomNavigationGroupTest {
    @Test
    fun destinationWithoutTabsHidesTheTabBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The binding is built from the content frame's first child, which is the activity's
        // inflated root layout.
        val binding = MainActivityBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The destination is built by hand, so only the activity's visibility handling runs and no
        // navigation takes place.
        activity.handleDestinationChanged(binding, NavDestination("fragment").apply { id = 2131363265 })
        assertEquals(View.GONE, binding.bottomNavigation.visibility)
        assertEquals(View.GONE, binding.tabBarIndicator.visibility)
    }
}
