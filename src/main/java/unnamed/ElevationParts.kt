// Written from ElevationRepository's lines (which the activity detail's view model takes): the elevation sources it
// reads, a and a lookup's query. The app holds no elevation model
// (terrain tiles, an elevation API): their stand-ins are in stubs/elevation.
package unnamed

/** A lookup's options (none are read). */
class ElevationQuery

interface ElevationApi {
    suspend fun elevation(location: GeoLocation): Double?
}

interface GeoCache {
    fun elevation(location: GeoLocation): Double?
}

interface DataSource {
    fun elevation(latitude: Double, longitude: Double): Double?
}

interface ElevationSource {
    suspend fun elevationForLocation(query: ElevationQuery, location: GeoLocation): Double?
    suspend fun elevationForCoordinates(query: ElevationQuery, latitude: Double, longitude: Double): Double?
}

class GeoCacheReader(private val cache: GeoCache) {
    fun lookup(query: ElevationQuery, location: GeoLocation): Double? = cache.elevation(location)
}

class DataSourceReader(private val source: DataSource) {
    fun lookup(query: ElevationQuery, latitude: Double, longitude: Double): Double? = source.elevation(latitude, longitude)
}

