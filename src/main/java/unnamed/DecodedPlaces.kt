/*
 * Pairs an untyped list of places with the instant they were cached.
 */
package unnamed

import kotlinx.datetime.Instant

data class DecodedPlaces(
	val places: List<*>,
	val cachedAt: Instant,
)
