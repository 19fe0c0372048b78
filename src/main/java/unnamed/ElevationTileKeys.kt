/*
 * Builds an elevation tile's string key from its z, x and y.
 */
package unnamed

object ElevationTileKeys {
        @JvmStatic
        fun elevationTileKey(tile: TileCoordinates): String =
            "elevation_tile_${tile.z}_${tile.x}_${tile.y}"
}
