package unnamed

/**
 * Data class, so equality compares both id and the nullable name.
 */
data class FederalStateEntity(
    val id: Long,
    val name: String?,
)
