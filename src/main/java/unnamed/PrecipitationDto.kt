package unnamed

/**
 * Every field is optional and defaults to null.
 */
@Serializable2
data class PrecipitationDto(
    val value: Float? = null,
    val probability: Int? = null,
    val index: Int? = null,
)
