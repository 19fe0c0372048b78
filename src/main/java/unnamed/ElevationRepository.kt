/*
 * Answers elevation queries for a location or for raw coordinates by running each lookup on an IO
 * dispatcher capped at poolSize parallel tasks. Location lookups go through a reader over the geo
 * cache, and coordinate lookups go through a reader over the data source.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevationRepository(
    val api: ElevationApi,
    geoCache: GeoCache,
    val dataSource: DataSource,
) : ElevationSource {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(poolSize)
    val geoCacheReader = GeoCacheReader(geoCache)
    val dataSourceReader = DataSourceReader(dataSource)

    override suspend fun elevationForLocation(query: ElevationQuery, location: GeoLocation) =
        withContext(dispatcher) { geoCacheReader.lookup(query, location) }

    override suspend fun elevationForCoordinates(query: ElevationQuery, latitude: Double, longitude: Double) =
        withContext(dispatcher) { dataSourceReader.lookup(query, latitude, longitude) }

    suspend fun elevations(location: GeoLocation): DoubleArray {
        // Nulls are dropped, so the array holds zero to two values, with the API value first.
        return listOfNotNull(api.elevation(location), location.altitude).toDoubleArray()
    }

    companion object {
        // Half the CPU cores, but never fewer than 2 or more than 4 concurrent lookups
        val poolSize = (Runtime.getRuntime().availableProcessors()/2).coerceIn(2, 4)
    }
}
