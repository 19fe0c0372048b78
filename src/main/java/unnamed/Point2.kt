/*
 * Serializable latitude/longitude pair whose altitude may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Point2(
    val latitude: Double,
    val longitude: Double,
    val altitude: Float?
) {
    // Printed under the name "Point".
    override fun toString(): String =
        "Point(latitude=$latitude, longitude=$longitude, altitude=$altitude)"
}
