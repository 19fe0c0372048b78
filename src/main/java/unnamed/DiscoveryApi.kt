package unnamed

/**
 * Both coordinates are nullable in every call; discoverNearby and getDiscovery share one path and
 * differ in annotation and the request argument.
 */
interface DiscoveryApi {
    @HttpPost("touren/v2/discovery")
    suspend fun discoverNearby(
        @QueryParam("lat") lat: Double?,
        @QueryParam("lng") lng: Double?,
        @JsonBody request: DiscoveryRequest
    ): Result<DiscoveryResponse>

    @HttpGet("touren/v2/discovery")
    suspend fun getDiscovery(
        @QueryParam("lat") lat: Double?,
        @QueryParam("lng") lng: Double?
    ): Result<DiscoveryResponse>

    @HttpPost("touren/v2/analytics/userActivityProfile")
    suspend fun postUserActivityProfile(
        @QueryParam("lat") lat: Double?,
        @QueryParam("lng") lng: Double?,
        @JsonBody request: DiscoveryRequest
    ): Result<Unit>
}
