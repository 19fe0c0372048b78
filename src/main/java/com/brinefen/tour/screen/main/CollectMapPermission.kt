/*
 * Passes each location permission state to the activity's map controller as a granted flag while
 * the lifecycle is at least the given state.
 */
package com.brinefen.tour.screen.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import permission.PermissionHelper

suspend fun collectMapPermission(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PermissionHelper.State>,
    activity: MainActivity,
) {
    owner.repeatOnLifecycle(state) {
        // Any state other than Granted is passed as false.
        flow.collectLatest { locationPermissionState ->
            activity.mapController!!.setLocationPermissionGranted(locationPermissionState == PermissionHelper.State.Granted)
        }
    }
}
