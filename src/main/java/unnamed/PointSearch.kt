/*
 * Suspend search near a coordinate for a tour, with an optional access token.
 */
package unnamed

interface PointSearch {

    suspend fun searchNearby(
        tourId: Long,
        accessToken: String?,
        latitude: Double,
        longitude: Double,
    ): Any?
}
