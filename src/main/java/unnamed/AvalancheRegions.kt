// Written from AvalancheApi's overview and ratings calls and their readers (AvalancheRegionOverview, the avalanche region
// sheet's argument): the regions a route crosses, with their ratings, for the planner.
package unnamed

import java.util.Locale
import kotlinx.datetime.Instant
import org.maplibre.android.geometry.LatLng

/** The avalanche regions with their current ratings, joined by region id; a region without a rating is left out. */
class AvalancheRegions(private val api: AvalancheApi) {

    /** The rated regions that one of [points] lies in, in the overview's order. */
    suspend fun along(points: List<LatLngAlt>): List<AvalancheRegionOverview> {
        val ratings = api.ratings().getOrThrow().ratings.associateBy { it.regionId }
        return api.regionsOverview().getOrThrow().mapNotNull { region ->
            val rating = ratings[region.regionId] ?: return@mapNotNull null
            val rings = when (val geometry = region.polygon?.geometry) {
                is PolygonGeometry -> listOf(geometry.coordinates)
                is MultiPolygonGeometry -> geometry.coordinates
                else -> emptyList()
            }
            if (points.none { point -> rings.any { ring -> ring.contains(point.longitude, point.latitude) } }) return@mapNotNull null
            val low = AvalancheWarningLevel.entries[rating.level]
            AvalancheRegionOverview(
                region.regionId,
                LatLng(region.point.lat, region.point.lon),
                rating.levelHigh?.let { AvalancheWarningLevelValueRange(low, AvalancheWarningLevel.entries[it]) } ?: AvalancheWarningLevelValueSingle(low),
                region.name(Locale.getDefault().language),
                AvalancheWarningAgency(rating.agencyName, rating.agencyUrl),
                geoJson(region.polygon!!.geometry),
                Instant.fromEpochSeconds(rating.updatedAt),
            )
        }
    }

    private fun AvalancheRegionOverviewResponse.name(language: String) = when (language) {
        "de" -> nameDe
        "es" -> nameEs
        "fr" -> nameFr
        "it" -> nameIt
        else -> nameEn
    }

    companion object {
        /** Even-odd ray casting over a ring of [lon, lat] pairs. */
        private fun List<List<Double>>.contains(x: Double, y: Double): Boolean {
            var inside = false
            for (i in indices) {
                val (xi, yi) = this[i]
                val (xj, yj) = this[(i + size - 1) % size]
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
            }
            return inside
        }

        /** The outline as GeoJSON, as the sheet draws it. */
        private fun geoJson(geometry: AvalancheRegionGeometryDto): String = when (geometry) {
            is PolygonGeometry -> """{"type":"Polygon","coordinates":[${ring(geometry.coordinates)}]}"""
            is MultiPolygonGeometry -> """{"type":"MultiPolygon","coordinates":[${geometry.coordinates.joinToString(",") { "[" + ring(it) + "]" }}]}"""
            is UnknownGeometry -> ""
        }

        private fun ring(ring: List<List<Double>>) = ring.joinToString(",", "[", "]") { it.joinToString(",", "[", "]") }
    }
}
