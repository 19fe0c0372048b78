package unnamed

/** A tracked calibration anchor: an id that tells anchors apart, and its rotation. */
data class CalibrationAnchor(
    val id: Int,
    val rotation: Quaternion,
)
