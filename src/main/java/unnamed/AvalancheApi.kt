package unnamed

/**
 * regions returns its response unwrapped; the other two wrap theirs in Result.
 */
interface AvalancheApi {

    @HrefChecker("avalanches/regions")
    suspend fun regions(): AvalancheInputResponse

    @HrefChecker("avalanches/regions/overview")
    suspend fun regionsOverview(): Result<List<AvalancheRegionOverviewResponse>>

    @HrefChecker("avalanches/ratings")
    suspend fun ratings(): Result<AvalancheReportResponse>
}
