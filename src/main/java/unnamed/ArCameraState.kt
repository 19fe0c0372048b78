package unnamed

/**
 * geospatialPose and calibrationAnchor may be null, while arPose is always present.
 */
data class ArCameraState(
    val receivedAt: Timestamp,
    val arSessionId: Int,
    val arPose: CameraPose,
    val geospatialPose: GeoPoseState?,
    val calibrationAnchor: CalibrationAnchor?,
)
