package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both coordinates are nullable in every call; discoverNearby and getDiscovery share one path and
 * differ in annotation and the request argument.
 */
interface DiscoveryApi {
    @POST("touren/v2/discovery")
    suspend fun discoverNearby(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Body request: DiscoveryRequest
    ): Result<DiscoveryResponse>

    @GET("touren/v2/discovery")
    suspend fun getDiscovery(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Result<DiscoveryResponse>

    @POST("touren/v2/analytics/userActivityProfile")
    suspend fun postUserActivityProfile(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Body request: DiscoveryRequest
    ): Result<Unit>

    /**
     * The user's activity profile (ReportUserActivityProfileWorker): its file gives no path, so it is the profile's path
     * above (assumed). A failed call throws, which the worker turns into a retry.
     */
    @POST("touren/v2/analytics/userActivityProfile")
    suspend fun reportProfile(@Body body: PersonalizationBody)
}
