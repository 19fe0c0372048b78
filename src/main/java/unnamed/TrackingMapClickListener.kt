// Written from TrackingFragment, which adds it as the map's click listener for the view's life: a tap on the map closes
// the tab's quick menu and is taken while the menu was open (assumed; the body is in no file).
package unnamed

import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingMapClickListener(private val fragment: TrackingFragment) : MapCameraController.CameraMoveCallback {
    override suspend fun handle(point: LatLng2): Boolean {
        val menu = fragment.viewModel.quickMenuState
        if (!menu.value) return false
        menu.value = false
        return true
    }
}
