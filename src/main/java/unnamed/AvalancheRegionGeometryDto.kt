// Written from its caller (AvalancheRegionGeometrySerializer): an avalanche region's geometry, one case per "type" it decodes.
package unnamed

/** An avalanche region's geometry as [AvalancheRegionGeometrySerializer] decodes it. */
sealed interface AvalancheRegionGeometryDto

/** A "Polygon" geometry with its coordinates. */
data class PolygonGeometry(val coordinates: List<List<Double>>) : AvalancheRegionGeometryDto

/** A "MultiPolygon" geometry with its coordinates. */
data class MultiPolygonGeometry(val coordinates: List<List<List<Double>>>) : AvalancheRegionGeometryDto

/** A geometry of any other type, or of none; its coordinates are not kept. */
data class UnknownGeometry(val type: String?) : AvalancheRegionGeometryDto
