package unnamed

/**
 * Only id is required; country and name may be absent.
 */
data class StateEntity(
    val id: Long,
    val countryId: Long?,
    val name: String?
)
