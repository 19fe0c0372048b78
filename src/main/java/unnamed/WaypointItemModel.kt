package unnamed

/**
 * Item model of a waypoint in a route.
 */
public data class WaypointItemModel(
    val id: Long,
    val title: String?,
    val location: GeoLocation,
    val positionInRoute: Int,
    val snapToRoads: Boolean,
    val isExpanded: Boolean,
    val isSelected: Boolean
)
