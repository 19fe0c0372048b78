/*
 * Handles the activity type picker's response: only a selection carrying a non-null activity type
 * id launches activityTypeSelectedCoroutine in the main view model's scope, and any other response
 * is ignored.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.viewModelScope
import com.brinefen.tour.screen.activityTypePicker.ActivityTypePickerContract
import kotlinx.coroutines.launch

class ActivityTypeResponseHandler(private val activity: MainActivity) : Function1<ActivityTypePickerContract.ActivityTypePickerResponse, Unit> {

    override fun invoke(response: ActivityTypePickerContract.ActivityTypePickerResponse) {
        (response as? ActivityTypePickerContract.ActivityTypePickerResponse.ActivityTypePickerSelected)?.activityTypeId?.let { data ->
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { activityTypeSelectedCoroutine(viewModel, data) }
        }
    }
}
