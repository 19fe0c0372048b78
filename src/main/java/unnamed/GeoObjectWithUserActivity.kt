package unnamed

/**
 * A row of the OSMGeoObjectWithUserActivityRelationEntity view: one GeoObjectEntity with the user
 * activity it belongs to. Progress may be null.
 */
data class GeoObjectWithUserActivity(
    val geoObject: GeoObjectEntity,
    val userActivityId: Long,
    val progress: Float?,
    val shortList: Boolean,
)
