package unnamed

import org.maplibre.android.maps.Style

/** A step of MapLibreMapController's style flow (its init; written from that caller): each new style gets the controller's map content shapes (source and layers). */
class ControllerBlock(private val controller: MapLibreMapController, continuation: Any?, mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(style: Any?) {
        controller.symbolLayers.addTo(style as? Style ?: return)
    }
}
