/*
 * Fetches webcams for the tiles covering a map area, decoding each tile's features into webcams
 * with coordinates.
 */
package unnamed

class WebcamLoader(
        val source: WebcamTilesApi) {
    val parser: LazyValue = LazyDelegates.lazy(ValueFactory(27))

    fun parseTile(tile: TileCoordinates, bytes: ByteArray): ArrayList<Webcam> {
        // The tile parser is created lazily on first use and reused after that.
        val features = (parser.getValue() as TileParser).parse(bytes)
        val webcams = ArrayList<Webcam>(if (features is Collection<*>) features.size else 10)
        for (item in features) {
            val feature = item as TileFeature
            val point = feature.geometry.firstPoint()
            val localX: Number = point.first
            val localY: Number = point.second
            // Feature coordinates are given in 1/256 of a tile.
            val position = UtilityHelpers.tileToLatLng(tile, localX.toDouble() / 256.0, localY.toDouble() / 256.0)
            val latitude = position.latitude
            val longitude = position.longitude
            // A feature without an id throws NullPointerException.
            val id = feature.properties["id"]!! as Long
            webcams.add(Webcam(id, LatLng2(latitude, longitude)))
        }
        return webcams
    }

    suspend fun fetchWebcams(bounds: BoundsPadding, maxCount: Int, selectedCountry: Int?): Result<List<Webcam>> {
        // The tile limit is maxCount + 2 clamped to the range 6 to 12. For example, maxCount 3
        // gives 6 and maxCount 20 gives 12.
        val tiles = TileMath.tilesInBounds(bounds, (maxCount + 2).coerceIn(6, 12))
        val perTile = CoroutineBuilders.withContext(AppDispatchers.io, TileDownloadBlock(tiles, this, null, 26))

        val webcams = ArrayList<Webcam>()
        for (tileWebcams in perTile as List<List<Webcam>>) {
            var limited = tileWebcams
            // Spread the requested number of webcams over all tiles.
            if (selectedCountry != null) {
                // Example: a value of 10 over 4 tiles keeps the first 10 / 4 + 1 = 3 webcams of
                // each tile.
                limited = limited.take(selectedCountry / tiles.size + 1)
            }
            webcams.addAll(limited)
        }

        // An empty result becomes a failure rather than an empty success.
        if (webcams.isEmpty()) {
            return Result.failure(Exception("No webcams found"))
        }
        return Result.success(webcams)
    }
}
