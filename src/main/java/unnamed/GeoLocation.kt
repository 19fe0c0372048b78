/*
 * Read-only latitude and longitude coordinates, both exposed as Double values.
 */
package unnamed

interface GeoLocation {
    val latitude: Double
    val longitude: Double
}
