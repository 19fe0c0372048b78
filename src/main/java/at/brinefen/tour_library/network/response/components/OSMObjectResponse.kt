/*
 * Response model for an OSM geo object; the JSON keys lat and lng map onto latitude and longitude.
 */
package at.brinefen.tour_library.network.response.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class OSMObjectResponse(
    val id: String,
    val name: String,
    val type: Type,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    val elevation: Float?,

    @Transient
    val facts: String?,
    @Transient
    val summary: String?,
    @Transient
    val galleries: String?
) : GeoObjectResponse() {

    @Keep
    data class Type(
        val type: String,
        val subType: String?,
        val label: String,
        val geometry: String
    )
}
