package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class SentryAttachTrackBackupEntity(
    @Required val enabled: Boolean = false,
    val manufacturers: List<String>? = null,
    val minDistance: Int? = null,
    val minDuration: Int? = null,
    val maxVelocity: Double? = null,
    val minLdr25m: Double? = null,
    val minLdr50m: Double? = null,
    val minLdr100m: Double? = null,
)
