/*
 * Read-only contract for a ranked item placed at a latitude and longitude.
 */
package unnamed

interface GeoItem {
    val details: Difficulty?

    val rank: Int

    val size: Int

    val duration: Int?

    val id: Long

    val latitude: Double

    val longitude: Double

    val type: Long
}
