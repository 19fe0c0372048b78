/*
 * Fetches peak-finder vector tiles into storage, reads them back as PeakPlace lists, and works out
 * which zoom-10 tiles cover a radius around a point. A caller typically takes the tiles from
 * getCoveringTiles, passes them to downloadTiles, then to loadPlaces. The storage and tileCache
 * are shared between these steps. loadTile skips tiles that are already stored, and after writing
 * new bytes it removes the tile's cache entry.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.abs
import kotlin.time.Duration.Companion.hours
import timber.log.Timber

class PeakTileLoader(
    val client: PeakFinderApi,
    val storage: TileStorage,
    val tileDecoder: VectorTileDecoder,
) {
    val tileCache = TileLruCache(4194304, 1.toByte())

    /**
     * Each item comes back as a (tile, Result) pair. getOrThrow rethrows the first failure in list
     * order, and runCatching turns it into a failed Result. onTileLoaded fires only after that
     * tile's loadTile returned normally.
     */
    suspend fun downloadTiles(
        tiles: List<TileCoordinates>,
        onTileLoaded: (TileCoordinates) -> Unit,
    ): Result<Unit> = runCatching {
        // Tiles are fetched with at most 6 running at the same time
        mapConcurrently(tiles, 6) { tile ->
            loadTile(tile)
            onTileLoaded(tile)
        }.forEach { pair -> pair.second.getOrThrow() }
    }

    /**
     * A tile with no stored bytes yields no places and is not counted as failed. A tile whose
     * parse throws is listed in failedTiles while the other tiles still contribute. For example,
     * with three tiles and one bad parse, the result holds the places of two tiles plus that one
     * tile.
     */
    suspend fun loadPlaces(tiles: List<TileCoordinates>): PeakPlacesResult {
        val results = mapConcurrently(tiles, 6) { tile ->
            val bytes = storage.read(PeakPlaceKeys.buildPlaceKey(tile))
            if (bytes == null) emptyList() else parseTile(tile, bytes)
        }
        val places = results.flatMap { pair -> pair.second.getOrNull() ?: emptyList() }
        val failedTiles = results.filter { pair -> pair.second.isFailure }.map { pair -> pair.first }
        return PeakPlacesResult(places, failedTiles)
    }

    suspend fun loadTile(tile: TileCoordinates) {
        val placeKey = PeakPlaceKeys.buildPlaceKey(tile)
        // An already-stored tile costs no network request.
        if (storage.contains(placeKey)) return

        val response = client.getTile(tile.x, tile.y)
        // A 404 means the tile has no places and is stored as missing
        val isSuccessful = response.raw().code == 404 || response.raw().isSuccessful
        if (!isSuccessful) {
            // error throws IllegalStateException, so a 500, for example, fails this tile with its
            // code in the message.
            error("Failed to load peak finder places for tile " + tile + ": HTTP " + response.raw().code)
        }
        val missingResponse = response.body()
        val payload = missingResponse?.bytes()
        when (payload) {
            // Retrofit gives a null body for a non-successful response, so a 404 reaches this
            // branch and writes an empty marker under the key plus ".missing".
            null -> {
                val missingKey = placeKey.plus(".missing")
                storage.write(missingKey, ByteArray(0))
            }
            else -> {
                storage.write(placeKey, payload)
                tileCache.remove(tile)
            }
        }
    }

    fun parseTile(
        tile: TileCoordinates,
        body: ByteArray,
    ): ArrayList<PeakPlace> {
        val parsedTile = tileDecoder.decode(body)
        return parsedTile.mapNotNullTo(ArrayList()) { entry ->
            val feature = entry.geometry
            val props = entry.properties
            val coordinate = feature.coordinate()
            val x = coordinate.x.toDouble()
            val y = coordinate.y.toDouble()
            // Features outside the 256 x 256 tile extent are skipped
            if (x !in 0.0..256.0 || y !in 0.0..256.0) {
                null
            } else {
                val location = UtilityHelpers.tileToLatLng(tile, x / 256.0, y / 256.0)
                // A missing or unknown type becomes PLACE.
                val type = when (props["type"] as? String) {
                    "peak" -> PeakPlaceType.PEAK
                    "saddle" -> PeakPlaceType.SADDLE
                    else -> PeakPlaceType.PLACE
                }
                // Elevation is read only when stored as a Long. Hotness is kept only for peaks and
                // is null otherwise.
                PeakPlace(
                    PlacePosition(location.latitude, location.longitude, (props["ele"] as? Long)?.toDouble()),
                    props["name"] as? String,
                    type,
                    props["importance"] as? Long,
                    props["m_id"] as? String,
                    (props["hotness"] as? Number)
                        ?.toDouble()
                        ?.takeIf { type == PeakPlaceType.PEAK },
                    (props["display_ele"] as? Number)
                        ?.toDouble(),
                )
            }
        }
    }

    fun getCoveringTiles(
        position: GeoPoint2,
        radiusMeters: Double,
    ): List<TileCoordinates> {
        // A negative radius is treated as 0, which covers only the centre tile's neighbourhood.
        val radius = radiusMeters.coerceAtLeast(minimumValue = 0.0)
        val center = UtilityHelpers.latLngToTile(position, 10)
        // The centre tile and the tiles at the radius due north, east, south and west seed the
        // cover.
        val sampledTiles = listOf(0.0, 90.0, 180.0, 270.0).map { bearing ->
            UtilityHelpers.latLngToTile(
                MathUtils.destinationPoint(position, bearing, radius),
                10
            )
        }
        val tileCover = UtilityHelpers.buildTileCover(sampledTiles + center)
        // A tile is kept when the point of its box nearest to the position, found by clamping,
        // lies within the radius plus 1 m of slack.
        val coveringTiles = tileCover.filter { tile ->
            val northwest = UtilityHelpers.tileToLatLng(tile, 0.0, 0.0)
            val southeast = UtilityHelpers.tileToLatLng(tile, 1.0, 1.0)
            val tileCenterLongitude = (northwest.longitude + southeast.longitude) / 2
            // Pick the copy of the longitude that lies closest to the tile across the antimeridian
            val nearestLongitude = listOf(position.longitude - 360.0, position.longitude, position.longitude + 360.0)
                .minBy { candidate -> abs(x = candidate - tileCenterLongitude) }
            // Southeast has the smaller latitude, so it is the lower bound of the clamp.
            val nearestLatitude = position.latitude.coerceIn(southeast.latitude, northwest.latitude)
            val nearestTileLongitude = nearestLongitude.coerceIn(northwest.longitude, southeast.longitude)
            haversineDistance(
                position.latitude,
                position.longitude,
                null,
                nearestLatitude,
                nearestTileLongitude,
                null
            ) <= radius + 1.0
        }
        if (coveringTiles.size > 400) {
            Timber.w("Peak finder tile coverage truncated: %d tiles for radius %.0f m", coveringTiles.size, radiusMeters)
        }
        // Only the first 400 tiles in cover order are returned. A warning is logged when more were
        // found.
        return coveringTiles.take(n = 400)
    }

    companion object {
        val CACHE_TTL = 1.hours
    }
}
