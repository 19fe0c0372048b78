// Written from its callers (TrackImporter.getTrackDuration, estimateDuration): the walking pace a tour's
// duration is estimated with.
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Kilometres an hour on the flat, metres an hour up and down (assumed units, read with estimateDuration). */
data class DurationProfile(
    val horizontalKmPerHour: Double,
    val ascentMetersPerHour: Double,
    val descentMetersPerHour: Double,
)

interface DurationProfileSource {
    fun durationProfile(): StateFlow<DurationProfile>
}
