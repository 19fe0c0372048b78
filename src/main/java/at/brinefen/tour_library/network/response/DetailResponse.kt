/*
 * Holds a Gson-parsed tour detail payload, made of the server timestamp and one entry per tour.
 */
package at.brinefen.tour_library.network.response

import at.brinefen.tour_library.network.response.components.WaypointResponse
import com.google.gson.annotations.SerializedName
import q3.TourDetail
import q3.TourLanguages
import q3.TourPhoto
import q3.TourPoint

data class DetailResponse(
    @SerializedName("Timings")
    val timings: Timings,
    @SerializedName("Detail")
    val detail: List<TourDetailResponse>,
) {
    /**
     * Bundles one tour's data. Languages, photos and waypoints may be null, while the detail and
     * the points are declared non-null.
     */
    data class TourDetailResponse(
        val tourDetail: TourDetail,
        val languages: TourLanguages?,
        val photos: List<TourPhoto>?,
        val points: List<TourPoint>,
        val waypoints: List<WaypointResponse>?,
    )
}
