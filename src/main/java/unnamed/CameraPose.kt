package unnamed

/** Camera pose in the AR session's frame: position, heading and pitch in degrees. */
data class CameraPose(
    val position: Vector3d,
    val heading: Double,
    val pitch: Double,
)
