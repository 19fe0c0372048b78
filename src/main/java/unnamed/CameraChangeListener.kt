package unnamed

/** Listener added through [MapCameraController.addListener]. */
interface CameraChangeListener
