/*
 * Handles the actions of a picker that sets visibility on a fixed set of activities supplied
 * through the assisted factory. Actions are collected from init in viewModelScope.
 * SelectVisibility stores the choice, Save writes it through the repository, records a usage event
 * and dispatches Close with changes, and FilterType dispatches Close without them. The choice
 * lives in Compose state, so Content, which builds the state from it, recomposes when it changes.
 */
package com.brinefen.tour.screen.activity.overview.visibilitySelectorSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventParameter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracking.addUsageTrackingParameter
import ui.BaseViewModel
import usagetracking.UsageScope
import usagetracking.UsageTracker
import visibility.ActivityVisibility
import visibilityselector.UserActivityVisibilityState

@HiltViewModel(assistedFactory = UserActivityVisibilitySelectorViewModel.Factory::class)
class UserActivityVisibilitySelectorViewModel @AssistedInject constructor(
    @Assisted private val selectedActivities: Set<UserActivityIdentifier>,
    private val userActivityRepository: UserActivityRepository,
    private val usageTracker: UsageTracker,
) : BaseViewModel<UserActivityVisibilityState, UserActivityVisibilitySelectorEvent, UserActivityVisibilitySelectorAction>() {

    private val selectedVisibility = mutableStateOf<ActivityVisibility?>(null)

    init {
        actions.onEach {
             when (it) {
                is UserActivityVisibilitySelectorAction.SelectVisibility -> {
                    selectedVisibility.value = it.visibility
                }

                UserActivityVisibilitySelectorAction.Save -> {
                    // With nothing selected, Save does nothing at all: no update, no tracking
                    // event and no Close.
                    selectedVisibility.value?.let {
                        userActivityRepository.updateVisibility(selectedActivities, it)

                        // Used as an expression, this when must cover every ActivityVisibility
                        // case, so a new case needs a mapping here.
                        val visibility = when (it) {
                            ActivityVisibility.PRIVATE -> UsageTrackingEventActivity.ActivityVisibility.PRIVATE
                            ActivityVisibility.RESTRICTED -> UsageTrackingEventActivity.ActivityVisibility.RESTRICTED
                            ActivityVisibility.PUBLIC -> UsageTrackingEventActivity.ActivityVisibility.PUBLIC
                        }
                        val count = selectedActivities.size
                        // Insertion order survives toMap, so visibility comes before count; for
                        // example, making three activities PUBLIC sends PUBLIC's identifier and 3.
                        val parameters = LinkedHashMap<String, Any>()
                        parameters["visibility"] = visibility.identifier
                        parameters["count"] = count
                        val hashMap = parameters.toMap()
                        val eventParameters = ArrayList<UsageTrackingEventParameter>(hashMap.size)
                        for (entry in hashMap.entries) {
                            addUsageTrackingParameter(entry, entry.key, eventParameters)
                        }
                        usageTracker.track(
                            UsageTrackingEventActivity("bulk_edit_visibility_change", eventParameters, UsageScope.All)
                        )

                        // Close is dispatched only after the update call and the tracking call
                        // have returned.
                        dispatch(UserActivityVisibilitySelectorEvent.Close(hasChanges = true))
                    }
                }

                UserActivityVisibilitySelectorAction.FilterType -> {
                    dispatch(UserActivityVisibilitySelectorEvent.Close(hasChanges = false))
                }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun Content(): UserActivityVisibilityState {
        // hasChanges only means a visibility was picked; it is not compared with the activities'
        // current visibility.
        return UserActivityVisibilityState(
            selectedVisibility = selectedVisibility.value,
            hasChanges = selectedVisibility.value != null,
        )
    }

    /**
     * The selected set is given once at creation and stays fixed for the view model's life.
     */
    @AssistedFactory
    interface Factory {
        fun create(selectedActivities: Set<UserActivityIdentifier>): UserActivityVisibilitySelectorViewModel
    }
}
