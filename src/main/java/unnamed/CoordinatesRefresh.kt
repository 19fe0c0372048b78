/*
 * Records coordinates, an optional weather location id and when they were refreshed.
 */
package unnamed

import kotlinx.datetime.Instant

data class CoordinatesRefresh(
    val coordinates: LatLng2,
    val weatherLocationId: String?,
    val refreshedAt: Instant,
)
