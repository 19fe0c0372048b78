package unnamed

/**
 * One row of `RegionTile`: links a region to one of its tiles.
 */
data class RegionTile(@JvmField val regionId: Long, @JvmField val tileId: Long)
