package unnamed

/**
 * A row of the geo_objects_osm table (TourenDatabase), in column order. facts, summary and
 * galleries hold JSON text.
 */
data class GeoObjectEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val subType: String?,
    @JvmField val label: String,
    @JvmField val geometry: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val elevation: Float?,
    @JvmField val locationTitle: String?,
    @JvmField val facts: String?,
    @JvmField val summary: String?,
    @JvmField val galleries: String?,
)
