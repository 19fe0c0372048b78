package unnamed

/**
 * Serialized record of a federal state: a numeric id and a name.
 */
@Serializable2
data class FederalStateDto(
    val id: Int,
    val name: String,
)
