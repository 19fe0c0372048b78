package unnamed

/** Listener added through [MapCameraController.addListener]: gives the map's new layers from its current ones. */
interface CameraChangeListener {
    operator fun invoke(layers: Any?): Any?
}
