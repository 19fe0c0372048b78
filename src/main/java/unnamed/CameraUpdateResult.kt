package unnamed

/** A labelled map feature near a tapped point; location is set only for point features. */
data class CameraUpdateResult(
    val id: String,
    val name: String,
    val location: LocationCoordinate3DImpl?,
)
