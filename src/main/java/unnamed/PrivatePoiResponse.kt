/*
 * Serializable point record with coordinates, optional texts, photo strings, timestamps,
 * visibility and user id. Only createdAt is a required timestamp; updatedAt and userId may be
 * null.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class PrivatePoiResponse(
    val id: Long,
    val lat: Double,
    val lng: Double,
    val title: String?,
    val description: String?,
    val locationTitle: String?,
    val photos: List<String>,
    val createdAt: Instant,
    val updatedAt: Instant?,
    val visibility: PoiVisibility,
    val userId: String?,
) : PoiData
