package unnamed

/** Listener for marker events, set through [MapCameraController.setOnMarkerListener]. */
interface MarkerListener
