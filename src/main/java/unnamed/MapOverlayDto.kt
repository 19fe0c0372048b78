package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * layers is never null; thumbUrl and toggle may be null.
 * The two snake-case keys are the older version's (maplibrary's MapOverlay, the same seven fields).
 */
@Serializable
data class MapOverlayDto(
    val id: String,
    val name: String,
    val description: String,
    @SerialName("is_pro_only")
    val isProOnly: Boolean,
    @SerialName("thumb_url")
    val thumbUrl: String?,
    val layers: List<String>,
    val toggle: List<MapOverlayToggle>?,
)
