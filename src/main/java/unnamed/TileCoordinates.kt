package unnamed

/** A map tile by its column, row and zoom. */
data class TileCoordinates(val x: Int, val y: Int, val z: Int)
