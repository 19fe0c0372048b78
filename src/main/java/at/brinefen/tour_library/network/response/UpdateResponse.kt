/*
 * Parses an update payload: a server timestamp plus, under the key Liste, the modified tours and a
 * nullable set of deleted Long values.
 */
package at.brinefen.tour_library.network.response

import com.google.gson.annotations.SerializedName
import q3.TourUpdate

data class UpdateResponse(
    @SerializedName("Timings")
    val timings: Timings,
    @SerializedName("Liste")
    val updateList: UpdateList
) {

    data class UpdateList(
        @SerializedName("Modified")
        val modified: List<TourUpdate>,
        @SerializedName("Deleted")
        val deleted: Set<Long>?,
    )
}
