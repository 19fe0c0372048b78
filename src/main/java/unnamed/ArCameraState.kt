/*
 * Timestamped AR camera snapshot: session id, camera pose, optional geospatial pose and
 * calibration anchor.
 */
package unnamed

import kotlinx.datetime.Instant

data class ArCameraState(
    val receivedAt: Instant,
    val arSessionId: Int,
    val arPose: CameraPose,
    val geospatialPose: GeoPoseState?,
    val calibrationAnchor: CalibrationAnchor?,
)
