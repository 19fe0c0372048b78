package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings every field is required; nullable ones accept null but not absence.
 * The keys are those the tree's OsmObjectResponseSerializer names.
 */
@Serializable
data class OsmObjectResponse(
    val id: Long,
    val name: String,
    val type: String,
    val elevation: Double?,
    val icon: String,
    val country: String?,
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lng")
    val longitude: Double,
    @SerialName("matcher_id")
    val matcherId: String?,
    val region: String?,
    @SerialName("countrycode")
    val countryCode: String?,
    val postcode: String?,
    val population: Int?,
)
