/*
 * Shows a rating prompt for the given url on the main thread, launched in the activity's lifecycle
 * scope.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityRatingCallback(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val tempActivity = activity
        // Skips the prompt entirely when the activity is already finishing.
        if (!tempActivity.isFinishing) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                showRatingPrompt(tempActivity, url)
            }
        }
    }
}
