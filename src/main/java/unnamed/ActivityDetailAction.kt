/*
 * Turns a byte action id into one action on the owner's fragment: go back, dismiss or accept the
 * publish prompt, open authentication, reload, or select the current activity in its stats.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import kotlinx.coroutines.launch

class ActivityDetailAction(private val owner: UserActivityDetailAdapter, private val actionId: Byte) : () -> Unit {
    override fun invoke() {
        val fragment = owner.fragment

        // Ids 0 to 4 each have their own branch; every other value, negatives included, falls to
        // the last branch.
        when (actionId.toInt()) {
            0 -> {
                fragment.navigateBack()
            }
            1 -> {
                fragment.viewModel.dismissPublishPrompt()
            }
            2 -> {
                val viewModel = fragment.viewModel
                // The visibility update runs in the view model scope, and the analytics event is
                // tracked at once, without waiting for that update.
                viewModel.viewModelScope.launch {
                    viewModel.updateVisibility(Option.Public)
                }
                viewModel.analytics.track(UsageTrackingEvent("activity_publish_prompt_accepted", null))
            }
            3 -> {
                fragment.authenticationNavigationDelegate.launch(
                    AuthenticationArgs(AuthenticationEvents.Source.ActivityDetailHint)
                )
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.reload()
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                val trackUiModel = viewModel.activityState.flow.value
                // Nothing is selected while the activity state flow holds null.
                if (trackUiModel != null) {
                    viewModel.activityStats.select(trackUiModel.id)
                }
            }
        }
    }
}
