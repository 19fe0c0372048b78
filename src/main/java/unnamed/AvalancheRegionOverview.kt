package unnamed

import kotlinx.datetime.Instant
import org.maplibre.android.geometry.LatLng

/** An avalanche region with its current warning level; regionGeoJson holds the region's outline. */
data class AvalancheRegionOverview(
    val regionId: String,
    val point: LatLng,
    val warningLevel: AvalancheWarningLevelValue,
    val regionName: String,
    val source: AvalancheWarningAgency,
    val regionGeoJson: String,
    val updatedAt: Instant,
)

/** A region's warning level: one level, or a range from low to high. */
sealed interface AvalancheWarningLevelValue

data class AvalancheWarningLevelValueSingle(val level: AvalancheWarningLevel) : AvalancheWarningLevelValue

data class AvalancheWarningLevelValueRange(val low: AvalancheWarningLevel, val high: AvalancheWarningLevel) : AvalancheWarningLevelValue
