/*
 * Serializable settings block whose distance, duration, velocity and low-density-ratio fields use
 * snake_case names in the serialized form. Because enabled is @Required, decoding fails when it is
 * missing even though it defaults to false, while every other field may be absent and then decodes
 * to null.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentryAttachTrackBackupEntity(
    @Required val enabled: Boolean = false,
    val manufacturers: List<String>? = null,
    @SerialName("min_distance")
    val minDistance: Int? = null,
    @SerialName("min_duration")
    val minDuration: Int? = null,
    @SerialName("max_velocity")
    val maxVelocity: Double? = null,
    @SerialName("min_low_density_ratio_25m")
    val minLdr25m: Double? = null,
    @SerialName("min_low_density_ratio_50m")
    val minLdr50m: Double? = null,
    @SerialName("min_low_density_ratio_100m")
    val minLdr100m: Double? = null,
)
