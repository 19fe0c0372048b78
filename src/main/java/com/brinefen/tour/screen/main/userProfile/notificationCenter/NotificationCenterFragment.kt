/*
 * Shows the notification center as a bottom sheet whose content is a Compose screen, and turns
 * one-off events from the view model into navigation or message display. onCreateView builds the
 * Compose view, then onViewCreated starts collecting viewModel.events for the lifetime of that
 * view. Each event type maps to exactly one action: navigate up, show a message, open an
 * activity's detail screen, or open the friends screen.
 */
package com.brinefen.tour.screen.main.userProfile.notificationCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheetSettings
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import com.brinefen.tour.navigation.UserActivityIdentifierParcelable
import composeview.createTourenComposeScreen
import directions.UserActivityDetailDirections
import feedback.displayError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navutils.safeNavigate
import notificationcenter.BottomSheetConfig
import notificationcenter.BottomSheetFragment
import notificationcenter.NotificationCenterViewModel
import routing.navigateToDestination
import theme.TourenComposeScreen

/**
 * Displays the Notification Center view.
 */
class NotificationCenterFragment : BottomSheetFragment() {

    /**
     * Kept as a field so getBottomSheetConfig hands back the same configuration instance on every
     * call.
     */
    private val sheetConfig = BottomSheetConfig()

    private val viewModel: NotificationCenterViewModel by viewModels()

    override fun getBottomSheetConfig(): (BottomSheetSettings.Config) -> Unit = sheetConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createTourenComposeScreen {
            TourenComposeScreen {
                // Passes this fragment into the screen so the Compose content can reach the
                // fragment that hosts it.
                NotificationCenterScreen(fragment = this@NotificationCenterFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope stops when the view is destroyed, so
        // findNavController and message display only run while a view exists.
        viewModel.events
            .onEach { event ->
                when (event) {
                    // Closing the sheet is done by popping it off the back stack.
                    NotificationCenterEvent.CloseEvent -> findNavController().navigateUp()

                    is NotificationCenterEvent.ShowMessageEvent -> displayError(event.message, null)
                    is NotificationCenterEvent.OpenActivityEvent -> {
                        val navController = findNavController()
                        // Wraps the event's raw id in the parcelable identifier that the detail
                        // destination expects as its argument.
                        val identifier = UserActivityIdentifierParcelable.UserActivityIdentifierBuilder(
                            identifier = event.id,
                        )
                        // Marks the notification center as the origin of this navigation for usage
                        // tracking.
                        val source = UsageTrackingEventActivity.Source.NOTIFICATIONS
                        navController.safeNavigate(UserActivityDetailDirections(identifier, source, false), null)
                    }

                    // Friends are reached through the openMyFriends action id rather than a
                    // generated directions object.
                    NotificationCenterEvent.OpenFriendsEvent -> navigateToDestination(
                        R.id.openMyFriends,
                        findNavController(),
                        null
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
