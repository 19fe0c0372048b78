/*
 * Each time the owner's lifecycle reaches the given state, runs checkLocationPermission on the
 * main thread with a callback that requests the view model's PERMISSIONS through the activity's
 * location helper.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun repeatLocationOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: MainActivity,
) =
    owner.lifecycle.repeatOnLifecycle(state) {
        withContext(Dispatchers.Main) {
            checkLocationPermission(activity) {
                activity.locationHelper.request(MainActivityViewModel.PERMISSIONS)
            }
        }
    }
