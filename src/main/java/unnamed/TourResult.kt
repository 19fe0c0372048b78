// Written from the tree's TourResultSerializer (serial name SearchResponse.Result.Tour; its data the v2 TourResponse, which is TourResponse3 with the same keys).
package unnamed

import kotlinx.serialization.Serializable

/** A tour hit of the search endpoint: its type string and the tour. */
@Serializable
data class TourResult(
    val type: String,
    val data: TourResponse3,
) : SearchResponseResult()
