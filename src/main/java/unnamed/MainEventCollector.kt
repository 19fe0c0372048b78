/*
 * Reacts to values from the main screen in one of two ways, chosen by mode. In mode 0 each value
 * is cast to a MainEvent and routed either to the activity (billing, navigation, engagement,
 * permission checks, force update) or to the info view in the binding. In any other mode each
 * value is a Boolean loading flag. That flag fades the main layout, and also the bottom navigation
 * and tab indicator when the current destination shows them. It also turns the activity's
 * back-press callback on or off. The caller must pair each mode with a stream of the matching
 * type, or the cast in collect throws.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity.Source
import com.brinefen.tour.common.ui.view.BFBottomNavigationView
import com.brinefen.tour.common.ui.view.GenericInfoView
import com.brinefen.tour.common.ui.view.TabBarIndicatorView
import com.brinefen.tour.config.ui.Hard
import com.brinefen.tour.config.ui.Soft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.MainEvent.BillingEvent
import unnamed.MainEvent.CheckPermissionsEvent
import unnamed.MainEvent.EngagementEvent
import unnamed.MainEvent.HardModeEvent
import unnamed.MainEvent.HideInfoEvent
import unnamed.MainEvent.ShowInfoEvent
import unnamed.MainEvent.SoftModeEvent
import unnamed.MainEvent.TrackingEvent

/**
 * mode 0 means values are MainEvent instances; any other value means they are Boolean loading
 * flags.
 */
class MainEventCollector(
    private val mode: Byte,
    private val scope: CoroutineScope,
    private val binding: MainActivityBinding,
    private val activity: MainActivity,
) {
    /**
     * Takes Any? so one collector class can serve both streams; a null or wrongly typed value
     * fails the cast and throws.
     */
    fun collect(it: Any?) {
        val b = binding
        when (mode) {
            0.toByte() -> {
                // Read once before dispatch, so ShowInfoEvent and HideInfoEvent fade the same view
                // in and out.
                val v: GenericInfoView = b.proLayerInfo
                when (val event = it as MainEvent) {
                    is BillingEvent -> {
                        // The event's destination is handed unchanged to the activity's billing
                        // delegate.
                        activity.billingNavigationDelegate.openPurchase(event.destination)
                    }

                    is ShowInfoEvent -> {
                        v.fadeIn()
                    }

                    is HideInfoEvent -> {
                        v.fadeOut()
                    }

                    is TrackingEvent -> {
                        // Opens the detail screen for the tracked tour, tagged with
                        // Source.TRACKING; the true flag and null second argument are fixed for
                        // this path.
                        activity.navController.navigateSafe(
                            OpenActivityDetailArgs(
                                Source.TRACKING,
                                event.tourId,
                                true,
                            ),
                            null,
                        )
                    }

                    is EngagementEvent -> {
                        val engagement = event.engagement
                        // Skipped while the activity is finishing, so a closing screen never shows
                        // an engagement. The launch uses the lifecycle's scope on the main
                        // dispatcher, so it is cancelled when the lifecycle is destroyed.
                        if (!activity.isFinishing) {
                            activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                                activity.showEngagement(engagement)
                            }
                        }
                    }

                    is CheckPermissionsEvent -> {
                        // Maps each required permission to whether it is granted right now. For
                        // example, two permissions with one denied give one true and one false
                        // entry. The mapper turns this map into the result the view model handles.
                        val permissions =
                            AppPermissions.required.associateWith { permission ->
                                ContextCompat.checkSelfPermission(activity, permission) ==
                                    PackageManager.PERMISSION_GRANTED
                            }
                        activity.mainViewModel.handlePermissionResult(PermissionResultMapper.mapForActivity(permissions, activity))
                    }

                    is SoftModeEvent -> {
                        // Soft and Hard pick which force-update variant the activity shows.
                        activity.showForceUpdate(Soft)
                    }

                    is HardModeEvent -> {
                        activity.showForceUpdate(Hard)
                    }
                }
            }

            else -> {
                // Outside mode 0 the value must be a Boolean, true while loading.
                val isLoading = it as Boolean
                val backPressedCallback = activity.backPressedCallback
                val tabBarIndicator: TabBarIndicatorView = b.tabBarIndicator
                val bottomNavigation: BFBottomNavigationView = b.bottomNavigation
                val coordinatorLayout: CoordinatorLayout = b.coordinatorLayout

                if (isLoading) {
                    // While loading, the main content fades out, and the bars fade only if the
                    // current destination shows them.
                    coordinatorLayout.fadeOut()

                    // Bottom bar and indicator fade only while the current destination shows the
                    // bottom navigation. A missing entry passes a null id.
                    if (MainActivity.showsBottomNavigation(activity.navController.currentBackStackEntry?.destination?.id)) {
                        bottomNavigation.fadeOut()
                        tabBarIndicator.fadeOut()
                    }

                    // Enabled only during loading so the callback takes back presses until loading
                    // ends.
                    backPressedCallback.isEnabled = true
                } else {
                    coordinatorLayout.fadeIn()

                    // Uses the same destination check as the loading branch, so the bars come back
                    // only where the destination shows them.
                    if (MainActivity.showsBottomNavigation(activity.navController.currentBackStackEntry?.destination?.id)) {
                        bottomNavigation.fadeIn()
                        tabBarIndicator.fadeIn()
                    }

                    backPressedCallback.isEnabled = false
                }
            }
        }
    }
}
