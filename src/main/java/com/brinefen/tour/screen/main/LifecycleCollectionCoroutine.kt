/*
 * Collects view model events while the owner is at least minActiveState; repeatOnLifecycle starts
 * a fresh collector each time that state is reached, cancels it below that state, and returns only
 * on destruction.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectWhileStarted(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    f: Flow<MainActivityViewModel.Event>,
    activity: MainActivity,
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectTrackingStates(
            scope = this,
            f = f,
            activity = activity,
        )
    }
}
