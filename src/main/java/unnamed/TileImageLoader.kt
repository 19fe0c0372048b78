/*
 * Produces a map tile bitmap for a request and serves it from cache when possible. load derives a
 * style key from the request token, builds a cache file name from the request's geometry, style
 * and pixel size, and looks it up in the source's cache. On a miss it fetches the bitmap and
 * returns whatever writeCache gives back. Unsupported tokens or request types are reported as
 * unreachable and yield null.
 */
package unnamed

import android.graphics.Bitmap

class TileImageLoader(
    val source: TileSource,
    val request: EventSource,
) {

    suspend fun load(): Any? {
        val density = source.density

        // Raster tokens are keyed by tile URL with a "t=" prefix and style tokens by their own
        // value, so different styles never share a cache name.
        val styleKey = when (val token = request.token) {
            is RasterLayer2 -> "t=${token.tileUrl}"
            is StyleToken -> token.value
            else -> {
                ErrorReporter.unreachable()
                return null
            }
        }

        val cacheName = when (request) {
            is BoundsTileRequest -> {
                // Coordinates keep five decimals, so bounds that differ only beyond that share a
                // cache entry. Sizes are logical sizes times density, truncated: width 200 at
                // density 2.5 gives 500.
                val bounds = request.bounds
                val name = buildString {
                    append(String.format("%.5f", bounds.longWest)).append(",")
                    append(String.format("%.5f", bounds.latNorth)).append(",")
                    append(String.format("%.5f", bounds.longEast)).append(",")
                    append(String.format("%.5f", bounds.latSouth)).append(",")
                    append(styleKey)
                    append(",")
                    append((request.width * density).toInt())
                    append("x")
                    append((request.height * density).toInt())
                    append(",i=")
                    append((request.indexScale * density).toInt())
                }
                // encodeName turns the readable key into the file name, and the ".webp" suffix is
                // added after encoding.
                TileSource.encodeName(name) + ".webp"
            }
            is MapLocation -> {
                val location = request.location
                val name = buildString {
                    append(String.format("%.5f", location.longitude)).append(",")
                    append(String.format("%.5f", location.latitude)).append(",")
                    // The zoom in the key is a fixed constant, so location keys differ only by
                    // coordinates, style and density.
                    append("z=").append(String.format("%.2f", 7.0)).append(",")
                    append(styleKey).append(",")
                    // location tiles are always square
                    val size = (400.0f * density).toInt()
                    append(size).append("x").append(size)
                }
                TileSource.encodeName(name) + ".webp"
            }
            else -> {
                ErrorReporter.unreachable()
                return null
            }
        }

        val cached = source.readCache(cacheName)
        if (cached != null) {
            return cached
        }

        // A failed fetch returns null without writing the cache, so the next call tries to fetch
        // again.
        val bitmap = (source.fetchBitmap(request) as Bitmap?) ?: return null
        return source.writeCache(cacheName, bitmap)
    }
}
