package unnamed

import kotlinx.serialization.Serializable

/**
 * timings has no default, so decoding fails when it is absent.
 */
@Serializable
data class TourDetailResponse(
    val timings: DurationConfig,
    val detail: List<Detail>?,
)
