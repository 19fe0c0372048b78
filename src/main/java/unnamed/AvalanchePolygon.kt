package unnamed

import kotlinx.serialization.Serializable

/** An avalanche region's outline: its geometry, as AvalancheRegionGeometrySerializer decodes it ([lon, lat] pairs). */
@Serializable
data class AvalanchePolygon(
    @Serializable(with = AvalancheRegionGeometrySerializer::class) val geometry: AvalancheRegionGeometryDto,
)
