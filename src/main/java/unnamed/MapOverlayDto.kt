package unnamed

import kotlinx.serialization.Serializable

/**
 * layers is never null; thumbUrl and toggle may be null.
 */
@Serializable
data class MapOverlayDto(
    val id: String,
    val name: String,
    val description: String,
    val isProOnly: Boolean,
    val thumbUrl: String?,
    val layers: List<String>,
    val toggle: List<MapOverlayToggle>?,
)
