package unnamed

/**
 * Flat record of a tour type with its category id and alias name.
 */
data class TourTypeEntity(
	val id: Long,
	val name: String,
	val categoryId: Long,
    val searchable: Boolean,
	val activity: Boolean,
	val nameAlias: String
)
