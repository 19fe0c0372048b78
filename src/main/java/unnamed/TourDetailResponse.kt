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
    val detail: List<TourDetailResponseEntry>?,
)

/**
 * One tour of the answer (the older version's DetailResponse.TourDetailResponse, with its keys): the tour itself and its
 * photos. The
 * first commit named the geo-object reference [Detail] here, a class of the same generated name.
 */
@Serializable
data class TourDetailResponseEntry(
    @SerialName("tourDetail")
    val tourDetail: Tour,
    @SerialName("photos")
    val photos: List<TourPicture>? = null,
)
