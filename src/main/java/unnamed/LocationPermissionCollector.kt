/*
 * Handles one input per call, chosen by kind: kind 0 forwards a LocationMode to the view model,
 * and any other kind dispatches a location or permission Event. Events either push numbered
 * Actions onto the view model's queue and flush it, or submit follow-up events back to the view
 * model. A granted permission is re-checked against the system before the location mode is
 * advanced, so the stored mode changes only when permission is held and location is enabled.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat

class LocationPermissionCollector(
    private val kind: Byte,
    private val viewModel: LocationViewModel,
) {
    /**
     * Must be assigned before invokeSuspend, whose cast fails with ClassCastException if the type
     * does not match kind.
     */
    lateinit var input: Any

    /**
     * Any kind other than 0, including negative bytes, takes the Event branch.
     */
    suspend fun invokeSuspend(value: Any) {
        when(kind.toInt()) {
            0 -> {
                val mode = input as LocationMode
                viewModel.submit(LocationCollected(mode))
            }
            else -> {
                val context = viewModel.context
                val queue = viewModel.queue
                val event = input as Event
                when (event) {
                    LocationRequested -> {
                        queue.actions.add(Action(14))
                        queue.flush()
                        viewModel.submit(LocationRequestSent)
                    }
                    LocationClosed -> {
                        queue.actions.add(Action(16))
                        queue.flush()
                    }
                    PermissionGranted -> handlePermissionGranted(context, viewModel)
                    PermissionRequested -> {
                        viewModel.submit(PermissionRequest)
                    }
                    Refresh -> {
                        // Refresh acts only while the map is out of bounds; in every other state
                        // it is ignored.
                        if (viewModel.state.value != MapOutOfBoundsState.INSTANCE) return
                        queue.actions.add(Action(15))
                        queue.flush()
                    }
                }
            }
        }
    }

    private fun handlePermissionGranted(
        context: Context,
        viewModel: LocationViewModel
    ) {
        // Either fine or coarse permission suffices; 0 is PackageManager.PERMISSION_GRANTED.
        val hasLocationPerms = ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0 || ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0
        if (!hasLocationPerms) {
            viewModel.submit(PermissionDenied)
            return
        }

        val ls = context.getSystemService(LocationManager::class.java)

        // The mode preference is written only when permission is held and location is enabled;
        // otherwise only a denial or service-off event is submitted.
        if (!isLocationEnabled(ls)) {
            viewModel.submit(LocationServiceOff)
        } else {
            val mode = viewModel.mode.value
            // Cycles to the next location mode.
            val newMode = when(mode) {
                // The order is None, then CenterLocation, then Compass, then back to None.
                LocationMode.None -> LocationMode.CenterLocation
                LocationMode.Compass -> LocationMode.None
                LocationMode.CenterLocation -> LocationMode.Compass
            }
            viewModel.modePreference.set(newMode)
        }
    }
}
