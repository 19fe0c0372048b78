/*
 * Wraps a flow collector and changes each emitted value according to a one-byte mode before
 * passing it downstream. Mode 0 casts the value to SectionsResult and forwards its region or null.
 * Any other mode casts it to a list of OfflineArea and forwards one matching area or null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BoundsFilter(private val downstream: FlowCollector<Any?>, private val bounds: BoundsPadding, private val type: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (type) {
        0.toByte() -> {
            // Forwards the region only when it is enabled and matches the bounds, otherwise null.
            val region = (value as SectionsResult).region
            downstream.emit(
                if (region.isEnabled == true && GeometryMatcher.matches(region, GeometryUtils.toGeometry(bounds))) region else null
            )
        }

        else -> {
            // Forwards the first area whose tile-aligned extent fully contains the bounds.
            downstream.emit(
                (value as List<OfflineArea>).find { tile ->
                    val northEastTile = UtilityHelpers.latLngToTile(tile.bounds.northEast, 12)
                    val southWestTile = UtilityHelpers.latLngToTile(tile.bounds.southWest, 12)

                    val northEastCorner = UtilityHelpers.tileToLatLng(northEastTile, 1.0, 0.0)
                    val southWestCorner = UtilityHelpers.tileToLatLng(southWestTile, 0.0, 1.0)

                    val maxLat = northEastCorner.lat
                    val minLat = southWestCorner.lat
                    val maxLng = northEastCorner.lng
                    val minLng = southWestCorner.lng

                    // All four bound edges must fall inside the closed ranges, so an edge lying
                    // exactly on the extent's border still matches; if no area matches, find
                    // returns null and null is emitted.
                    bounds.latNorth in minLat..maxLat &&
                            bounds.latSouth in minLat..maxLat &&
                            bounds.longWest in minLng..maxLng &&
                            bounds.longEast in minLng..maxLng
                }
            )
        }
    }
}
