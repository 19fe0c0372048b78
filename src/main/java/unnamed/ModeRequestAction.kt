package unnamed

import org.maplibre.android.location.LocationComponent

/**
 * Hands the map's padding (left, top, right, bottom in pixels, the map controller's padding flow that
 * [TourMapController]'s location layout holds in fourth) to the location component, so that the tracked
 * position stays in the middle of the map's visible part.
 */
class ModeRequestAction(private val controller: LocationComponent) {
    fun apply(padding: IntArray) {
        controller.paddingWhileTracking(DoubleArray(padding.size) { padding[it].toDouble() }, 0L)
    }
}
