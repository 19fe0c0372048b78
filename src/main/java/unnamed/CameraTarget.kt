package unnamed

/** A camera position that MapCameraController.snapToTarget moves the map to. */
interface CameraTarget {
    fun location(): GeoLocation

    fun zoom(): Double?

    fun bearing(): Double?

    fun tilt(): Double?
}
