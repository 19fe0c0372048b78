/*
 * Waypoint response pairing optional progress and a short-list flag with a geo object, whose kind
 * the Type enum names.
 */
package at.brinefen.tour_library.network.response.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class WaypointResponse(
    val progress: Float?,
    val shortList: Boolean,
    val objectType: Type,
    val objectResponse: GeoObjectResponse,
) {

    @Keep
    enum class Type {
        @SerializedName("osm")
        OSM,
    }
}
