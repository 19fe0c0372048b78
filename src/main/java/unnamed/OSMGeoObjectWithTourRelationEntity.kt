/*
 * Joins a geo object entity with its tour detail id, optional progress and short-list flag.
 */
package unnamed

data class OSMGeoObjectWithTourRelationEntity(
    val geoObject: GeoObjectEntity,
    val tourDetailId: Long,
    val progress: Float?,
    val shortList: Boolean,
)
