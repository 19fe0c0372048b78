/*
 * Handles clicks for several main-screen buttons and picks the behavior from the action byte. A
 * value of 0 recenters the map and logs a usage event. A value of 1 opens the purchase flow for
 * detailed maps with the map as referrer. Any other value hides the main view model's visible
 * state and navigates to the activity types screen.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import timber.log.Timber

class MainActivityClickListener(private val activity: MainActivity, private val action: Byte) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action.toInt()) {
            0 -> {
                // With no map controller this does nothing, yet the button press is still tracked.
                activity.mapControllerFlow.value?.setOnCameraIdleListener(LocationMode.CenterLocation)

                activity.usageTracker.track(UsageEvent("recenter_map_button_press"))
            }
            1 -> {
                activity.billingNavigationDelegate.openPurchase(
                    PurchaseTrackingOptions(
                        feature = "detailed_maps",
                        referrer = "map",
                    ),
                )
            }
            else -> {
                activity.mainViewModel.visibleState.value = false

                val navController = activity.navController
                // Navigation gets an empty bundle as its arguments.
                val bundle = bundleOf()
                // An IllegalArgumentException from navigate is logged at debug level and
                // swallowed, so the visible state stays false.
                try {
                    navController.navigate(R.id.action_open_activity_types, bundle, null)
                } catch (e: IllegalArgumentException) {
                    Timber.Forest.d(e, "Unable to navigate to ${R.id.action_open_activity_types}")
                }
            }
        }
    }
}
