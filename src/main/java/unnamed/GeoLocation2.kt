/*
 * Declares a position by latitude, longitude and a nullable altitude, all read-only.
 */
package unnamed

interface GeoLocation2 {
    val latitude: Double
    val longitude: Double
    val altitude: Double?
}
