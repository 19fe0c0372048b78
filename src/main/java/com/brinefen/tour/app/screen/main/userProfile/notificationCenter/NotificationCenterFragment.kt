/*
 * Shows the notification center as Compose content in a bottom sheet and turns view-model events
 * into navigation or error feedback. onCreateView builds the themed layout. onViewCreated then
 * collects viewModel.events for as long as the view exists. Each event maps to exactly one action:
 * pop the back stack, show an error, open a user activity, or follow NotificationCenterDirections.
 */
package com.brinefen.tour.app.screen.main.userProfile.notificationCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheetFragment
import com.brinefen.tour.app.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventActivity
import compose.composeSettingsLayout
import destinations.UserActivityDestination
import feedback.displayError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateSafely
import notifications.NotificationCenterBaseFragment
import notifications.NotificationCenterDirections
import notifications.NotificationCenterViewModel
import sheetconfig.BottomSheetConfigs
import theme.AppTheme

class NotificationCenterFragment : NotificationCenterBaseFragment() {

    override val bottomSheetConfig: (BottomSheetFragment.Config) -> Unit = BottomSheetConfigs(1)

    /**
     * viewModels() scopes this view model to the fragment, so it outlives view re-creation while
     * the event collector below does not.
     */
    private val viewModel: NotificationCenterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeSettingsLayout {
        AppTheme {
            NotificationCenterContent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope cancels the subscription when the view is
        // destroyed. Each new view then starts one fresh collector, so events are never handled by
        // a stale view. OpenUserActivity sends the event id with the NOTIFICATIONS source so the
        // destination knows where the visit came from.
        viewModel.events.onEach { event ->
            when (event) {
                // The when expression covers every event type, so adding a new
                // NotificationCenterEvent needs a matching branch here.
                NotificationCenterEvent.Close -> findNavController().popBackStack()
                is NotificationCenterEvent.ShowError ->
                    displayError(event.throwable, null)

                is NotificationCenterEvent.OpenUserActivity ->
                    findNavController().navigateSafely(
                        UserActivityDestination(
                            UserActivityIdentifierParcelable.Id(event.id),
                            UsageTrackingEventActivity.Source.NOTIFICATIONS,
                            false,
                        ),
                        null,
                    )

                NotificationCenterEvent.Navigate ->
                    findNavController().navigateSafely(NotificationCenterDirections(0), null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
