/*
 * Immutable, Serializable summary of one tour: id, a latitude/longitude pair, length and type,
 * plus nullable ascent, duration, altitude range, rating, difficulty and photo count.
 */
package unnamed

data class BasicTour(
	val id: Long,
	val title: String?,
	val lat: Double,
	val lon: Double,
	val length: Long,
	val type: Long,
	val ascent: Long?,
	val duration: Long?,
	val altitudeMin: Long?,
	val altitudeMax: Long?,
	val rating: Float?,
	val difficulty: Difficulty2?,
	val photosCount: Int?,
	val hasAdditionalPhotos: Boolean,
	val isDuplicate: Boolean
) : java.io.Serializable
