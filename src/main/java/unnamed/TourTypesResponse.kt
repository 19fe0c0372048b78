package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails to decode.
 * The keys are the older version's (UpdateTourTypeResponse's Gson names), as for the type entries.
 */
@Serializable
data class TourTypesResponse(
    @SerialName("Timings")
    @Serializable(with = TimingsSerializer::class)
    val timings: Timings,
    @SerialName("TourTypes")
    val data: TourTypes
)
