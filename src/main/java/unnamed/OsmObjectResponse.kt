package unnamed

import kotlinx.serialization.Serializable

/**
 * Under default Json settings every field is required; nullable ones accept null but not absence.
 */
@Serializable
data class OsmObjectResponse(
    val id: Long,
    val name: String,
    val type: String,
    val elevation: Double?,
    val icon: String,
    val country: String?,
    val latitude: Double,
    val longitude: Double,
    val matcherId: String?,
    val region: String?,
    val countryCode: String?,
    val postcode: String?,
    val population: Int?,
)
