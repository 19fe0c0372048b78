package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Activity that publishes the map controller once the map is ready. */
interface MapControllerHost {
    val mapControllerFlow: StateFlow<MapCameraController?>
}
