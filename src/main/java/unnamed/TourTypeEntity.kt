/*
 * Tour type record whose fields are exposed as plain Java fields via JvmField.
 */
package unnamed

data class TourTypeEntity(
	@JvmField val id: Long,
	@JvmField val name: String,
	@JvmField val categoryId: Long,
    @JvmField val searchable: Boolean,
	@JvmField val activity: Boolean,
	@JvmField val nameAlias: String
)
