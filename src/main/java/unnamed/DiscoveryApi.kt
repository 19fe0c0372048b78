package unnamed

/**
 * Both coordinates are nullable in every call; discoverNearby and getDiscovery share one path and
 * differ in annotation and the request argument.
 */
interface DiscoveryApi {
    @h1d("touren/v2/discovery")
    suspend fun discoverNearby(
        @kye("lat") lat: Double?,
        @kye("lng") lng: Double?,
        @bo1 request: DiscoveryRequest
    ): Result<DiscoveryResponse>

    @le7("touren/v2/discovery")
    suspend fun getDiscovery(
        @kye("lat") lat: Double?,
        @kye("lng") lng: Double?
    ): Result<DiscoveryResponse>

    @h1d("touren/v2/analytics/userActivityProfile")
    suspend fun postUserActivityProfile(
        @kye("lat") lat: Double?,
        @kye("lng") lng: Double?,
        @bo1 request: DiscoveryRequest
    ): Result<Unit>
}
