package unnamed

/**
 * A decoded places list paired with the timestamp it was cached at.
 */
data class DecodedPlaces(
	val places: List<*>,
	val cachedAt: Timestamp,
)
