/*
 * Keeps the tracking bar's duration text in step with a numeric flow, showing each formatted value
 * while the owner's lifecycle is at least the given state.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import text.bindText
import util.formatDuration

suspend fun collectLongIntoBinding(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Number>,
    activity: MainActivity,
) {
    owner.repeatOnLifecycle(state) {
        flow.collectLatest {
            // toLong drops any fraction, so 2.9 becomes 2.
            val duration = it.toLong()
            val durationFormatted = formatDuration(duration)
            // Throws if the activity's binding is null when a value arrives.
            bindText(activity.binding!!.trackingBar.trackingDuration, durationFormatted)
        }
    }
}
