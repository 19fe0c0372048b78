/*
 * One snapshot of location and rotation diagnostics: an accuracy status plus optional rotation
 * source, errors, compass, geospatial and calibration-anchor angles, uncorrected rotation and
 * heading.
 */
package unnamed

data class DebugInfo(
    val quality: LocationAccuracyStatus,
    val rotationSource: RotationSource?,
    val rotationErrorDegrees: Double?,
    val originErrorMeters: Double?,
    val displayedArToEarthRotation: Double?,
    val compassRotationDegrees: Double?,
    val geospatialRotationDegrees: Double?,
    val calibrationAnchorYawCorrectionDegrees: Double?,
    val calibrationAnchorTiltDegrees: Double?,
    val uncorrectedEarthToArRotation: Rotation?,
    val addOnHeading: AddOnHeading?,
)
