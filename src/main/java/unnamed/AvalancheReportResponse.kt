package unnamed

import kotlinx.serialization.Serializable

/** The avalanche ratings (AvalancheApi.ratings): its one element, ratings, as AvalancheReportResponseSerializer names it. */
@Serializable
data class AvalancheReportResponse(val ratings: List<AvalancheRatingResponse>)

/**
 * One region's rating: its danger level (levelHigh set for a range), the warning service that issued it and when
 * (epoch seconds). Fields written from AvalancheRegionOverview, which AvalancheRegions builds from it.
 */
@Serializable
data class AvalancheRatingResponse(
    val regionId: String,
    val level: Int,
    val levelHigh: Int? = null,
    val agencyName: String,
    val agencyUrl: String,
    val updatedAt: Long,
)
