package unnamed

import kotlinx.serialization.Serializable

/**
 * timings has no default, so decoding fails when it is absent.
 */
@Serializable
data class TourDetailResponse(
    @Serializable(with = TimingsSerializer::class)
    val timings: Timings,
    val detail: List<Detail>?,
)
