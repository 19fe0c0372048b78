/*
 * Immutable location snapshot with optional altitude, bearing and speed, plus accuracy, timestamp
 * and age.
 */
package unnamed

import kotlinx.datetime.Instant

/**
 * Immutable snapshot of a geographic location.
 */
data class LocationData(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Double?,
    val bearing: Float?,
    val speed: Float?,
    val accuracy: Accuracy,
    val timestamp: Instant,
    val locationAge: Long
): GeoLocation {
    override fun toString(): String {
        // Unlike the other fields, locationAge is shown through DurationHelper.formatAge rather
        // than as the raw Long.
        val age = DurationHelper.formatAge(locationAge)

        return "Location(latitude=$latitude, longitude=$longitude, altitude=$altitude, bearing=$bearing, speed=$speed, accuracy=$accuracy, timestamp=$timestamp, locationAge=$age)"
    }
}
