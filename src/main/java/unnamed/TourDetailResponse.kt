package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * timings has no default, so decoding fails when it is absent.
 * The keys are the older version's (DetailResponse's Gson names), as for the tour types answer.
 */
@Serializable
data class TourDetailResponse(
    @SerialName("Timings")
    @Serializable(with = TimingsSerializer::class)
    val timings: Timings,
    @SerialName("Detail")
    val detail: List<Detail>?,
)
