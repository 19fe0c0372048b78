package unnamed

import retrofit2.http.GET

/**
 * Retrofit service with three GET endpoints for avalanche regions, region overviews and ratings.
 * Overviews and ratings come wrapped in Result.
 */
interface AvalancheApi {

    @GET("avalanches/regions")
    suspend fun regions(): AvalancheInputResponse

    @GET("avalanches/regions/overview")
    suspend fun regionsOverview(): Result<List<AvalancheRegionOverviewResponse>>

    @GET("avalanches/ratings")
    suspend fun ratings(): Result<AvalancheReportResponse>
}
