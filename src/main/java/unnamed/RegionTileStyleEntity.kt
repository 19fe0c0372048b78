package unnamed

/**
 * styleUrl may be null, while regionId and styleId are always set.
 */
data class RegionTileStyleEntity(val regionId: Long, val styleId: String, val styleUrl: String?)
