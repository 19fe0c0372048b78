/*
 * Serializable model of track statistics, mapped by xmlutil to the prefixed TrackStatsExtension
 * element in the given namespace. Every field is nullable with a null default, so child elements
 * missing from the input decode to null rather than failing.
 */
package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(prefix = "gpxtrkx", value = "TrackStatsExtension", namespace = "http://www.garmin.com/xmlschemas/TrackStatsExtension/v1")
data class TrackStatsExtension(
    val distance: Double? = null,
    val timerTime: Int? = null,
    val totalElapsedTime: Int? = null,
    val movingTime: Int? = null,
    val stoppedTime: Int? = null,
    val movingSpeed: Double? = null,
    val maxSpeed: Double? = null,
    val maxElevation: Double? = null,
    val minElevation: Double? = null,
    val ascent: Double? = null,
    val descent: Double? = null,
    val avgAscentRate: Double? = null,
    val maxAscentRate: Double? = null,
    val avgDescentRate: Double? = null,
    val maxDescentRate: Double? = null,
    val calories: Int? = null,
    val avgHeartRate: Double? = null,
    val avgCadence: Double? = null,
) {
    /**
     * The empty companion object lets companion extension functions be declared on this type.
     */
    companion object;
}
