/*
 * Parses the tour type payload, a server timestamp plus category and type lists under TourTypes,
 * and isValidToUpdate checks that both lists are non-empty.
 */
package at.brinefen.tour_library.network.response

import com.google.gson.annotations.SerializedName
import q3.TourCategory
import q3.TourType

data class UpdateTourTypeResponse(
    @SerializedName("Timings")
    val timings: Timings,
    @SerializedName("TourTypes")
    val tourTypes: TourTypes
) {

    data class TourTypes(
        @SerializedName("Categories")
        val categories: List<TourCategory>,
        @SerializedName("Types")
        val types: List<TourType>,
    )
}
