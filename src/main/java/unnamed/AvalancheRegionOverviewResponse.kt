/*
 * Serializable avalanche region with an id, optional polygon, a point, and names in five
 * languages.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AvalancheRegionOverviewResponse(
    val regionId: String,
    val polygon: AvalanchePolygon?,
    val point: AvalanchePoint,
    val nameDe: String,
    val nameEn: String,
    val nameEs: String,
    val nameFr: String,
    val nameIt: String
)
