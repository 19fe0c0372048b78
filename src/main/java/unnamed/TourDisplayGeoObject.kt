package unnamed

import kotlinx.serialization.Serializable

/**
 * A geo object of the discovery response's geo objects collection (DisplayData), with the fields its one reader
 * (FetchDiscoveryLambda, which maps it to a map marker) takes; their types are assumed.
 */
@Serializable
data class TourDisplayGeoObject(
    val id: String,
    val title: String,
    val elevation: Int? = null,
    val markerIconSource: String? = null,
    val latitude: Double,
    val longitude: Double,
    val weatherIconId: Int? = null,
)
