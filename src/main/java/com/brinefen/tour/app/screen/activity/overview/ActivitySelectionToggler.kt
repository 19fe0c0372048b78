/*
 * Handles a tap on an activity: in selection mode it adds the identifier to the view model's
 * selected set or removes it if already present; otherwise it launches a coroutine in the view
 * model scope to toggle that activity's detail.
 */
package com.brinefen.tour.app.screen.activity.overview

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.app.navigation.UserActivityIdentifierParcelable
import kotlinx.coroutines.launch

class ActivitySelectionToggler(
    private val viewModel: ActivityOverviewViewModel,
) : Function1<UserActivityIdentifierParcelable, Unit> {

    override fun invoke(identifier: UserActivityIdentifierParcelable) {

        val selectedActivities = viewModel.selectedActivities

        val selectionMode = viewModel.selectionMode.value
        if (selectionMode) {
            if (selectedActivities.value.contains(identifier)) {
                selectedActivities.value -= identifier
            } else {
                selectedActivities.value += identifier
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.toggleDetail(identifier)
            }
        }
    }
}
