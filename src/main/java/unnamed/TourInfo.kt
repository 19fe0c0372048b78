/*
 * Six read-only tour figures: elevation, duration, length, position and type id.
 */
package unnamed

interface TourInfo {
    val elevation: Int
    val duration: Int
    val latitude: Double
    val length: Int
    val longitude: Double
    val type: Long
}
