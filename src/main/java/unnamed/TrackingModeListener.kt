package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

import org.maplibre.android.location.OnCameraTrackingChangedListener

/**
 * When the user moves the map while it follows the position, the location component stops tracking; the
 * tracking mode of [TourMapController]'s location layout then goes back to None, so the location button
 * shows it.
 */
class TrackingModeListener(private val owner: TourMapController) : OnCameraTrackingChangedListener {
    override fun onCameraTrackingDismissed() {
        @Suppress("UNCHECKED_CAST")
        (owner.sixth as MutableStateFlow<LocationMode>).value = LocationMode.None
    }

    override fun onCameraTrackingChanged(currentMode: Int) {}
}
