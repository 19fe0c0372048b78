/*
 * Loads map points for a bounding box, but only when the active network is validated for internet.
 * It splits the area into tiles and fetches one page per tile through TileService. It then
 * filters, trims per tile and sorts the combined points by name. A failure Result is returned only
 * in the offline case.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.text.Collator
import java.util.Locale

class PrecipitationSelector(
    private val context: Context,
    private val repository: TileService
) {
    suspend fun filterAndSortPoints(
        bounds: BoundsPadding,
        zoom: Int,
        limit: Int?,
        minLength: Int?,
        maxLength: Int?,
        minDifficulty: Int?,
        maxDifficulty: Int?,
        minAscent: Int?,
        maxAscent: Int?,
        sport: String?,
        locale: String?,
        country: String?,
        filters: Map<String, String>?
    ): Result<List<MapPoint>> {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val isOnline = capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        if (!isOnline) {
            return Result.failure(Exception("No network available"))
        }
        // With a country the widened area is fetched and points are not filtered by bounds.
        val noBounds = country != null
        // With a country the tile zoom is fixed at 8; otherwise it is zoom plus two, clamped to
        // 6..12, so zoom 3 gives 6 and zoom 11 gives 12.
        val z2 = if (noBounds) 8 else (zoom + 2).coerceIn(6, 12)
        val fetchBounds = if (noBounds) GeometryUtils.expand(bounds, 0.5) else bounds
        val tiles = GeometryUtils.splitIntoTiles(fetchBounds, z2)
        val allPoints = ConcurrentMapping.mapConcurrently(
            tiles,
            Int.MAX_VALUE,
            { tile -> repository.fetchToursPage(tile, minLength, maxLength, minDifficulty, maxDifficulty, minAscent, maxAscent, sport, locale, country, filters) }
        )
        // Each tile's page is filtered on its own. Hidden points are always dropped, and without a
        // country, points outside the inclusive original bounds are dropped too.
        val filtered = allPoints.map { points ->
                points.filter { point ->
                    if (!noBounds && (point.latitude !in bounds.latSouth..bounds.latNorth || point.longitude !in bounds.longWest..bounds.longEast)) {
                        return@filter false
                    }
                    !point.isHidden
                }
            }
        val result: MutableList<MapPoint> = mutableListOf()
        for (page in filtered) {
            // With a limit, each tile keeps its lowest-rank points up to limit / tiles.size + 1
            // (integer division). For example, a limit of 10 over 4 tiles keeps 3 per tile, so the
            // total can reach 12.
            val resultPage = if (limit != null) page.sortedBy { it.rank }.take(limit / tiles.size + 1) else page
            result.addAll(resultPage)
        }
        // Names are ordered by the default locale's collation, not by raw character codes.
        val collator = Collator.getInstance(Locale.getDefault())
        return Result.success(result.sortedWith(compareBy(collator) { it.name }))
    }
}
