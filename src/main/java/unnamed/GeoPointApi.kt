/*
 * Declares a Retrofit GET endpoint that looks up point data for a latitude, longitude and
 * language.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface GeoPointApi {

    @GET("touren/v2/geo/point")
    suspend fun fetchGeoPoint(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("lang") language: String,
    ): Result<GeoPointResponse>
}
