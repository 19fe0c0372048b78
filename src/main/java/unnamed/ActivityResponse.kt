/*
 * Describes one activity record decoded with kotlinx.serialization, where @SerialName maps
 * snake_case JSON keys such as min_altitude onto camelCase properties, and user and photos decode
 * as nested UserResponse and PhotoResponse objects.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only photos has a default, an empty list when the key is absent, and its entries may be null;
 * with default Json settings every other key must be present.
 */
@Serializable
internal data class ActivityResponse(
    @SerialName("id") val id: Long,
    @SerialName("hid") val hid: String,
    @SerialName("type") val type: Long,
    @SerialName("lat") val lat: Double,
    @SerialName("lng") val lng: Double,
    @SerialName("min_altitude") val minAltitude: Long,
    @SerialName("max_altitude") val maxAltitude: Long,
    @SerialName("elevation_gain") val elevationGain: Long,
    @SerialName("elevation_loss") val elevationLoss: Long,
    @SerialName("distance") val distance: Long,
    @SerialName("time") val time: Long,
    @SerialName("title") val title: String,
    @SerialName("title_location") val titleLocation: String?,
    @SerialName("import_reference") val importReference: String?,
    @SerialName("start_time") val startTime: Long,
    @SerialName("user") val user: UserResponse,
    @SerialName("photos_count") val photosCount: Long,
    @SerialName("photos") val photos: List<PhotoResponse?> = emptyList(),
)
