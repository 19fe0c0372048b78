/*
 * Starts disabled; while enabled, a back press moves the rating screen to Feedback instead of
 * leaving it.
 */
package com.brinefen.tour.app.screen.rating

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val activity: RatingActivity) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.viewModel.mutableState.value = RatingViewModel.State.Feedback
    }
}
