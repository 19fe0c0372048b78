/*
 * Immutable record of region id, style id and optional style URL, exposed as Java fields.
 */
package unnamed

data class RegionTileStyleEntity(@JvmField val regionId: Long, @JvmField val styleId: String, @JvmField val styleUrl: String?)
