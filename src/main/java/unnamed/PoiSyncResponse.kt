/*
 * Serializable sync payload of changed points, deleted ids and a timestamp.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PoiSyncResponse(
    val modified: List<MapPointDataDTO>,
    val deleted: List<String>,
    val timestamp: Long,
)
