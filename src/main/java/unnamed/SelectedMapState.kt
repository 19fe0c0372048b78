package unnamed

/** The chosen map style with the overlays switched on over it. */
data class SelectedMapState(
    val style: MapStyle,
    val overlays: List<MapOverlay>,
)
