package unnamed

object ElevationTileKeys {
        @JvmStatic
        fun elevationTileKey(tile: ElevationTile): String =
            "elevation_tile_${tile.zoom}_${tile.x}_${tile.y}"
}
