package unnamed

/**
 * PoiEvent carrying the selected LocationPoint and an optional CameraUpdateResult.
 */
data class OnMapSelection(
    val location: LocationPoint,
    val feature: CameraUpdateResult?,
) : PoiEvent
