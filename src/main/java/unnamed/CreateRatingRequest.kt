package unnamed

/**
 * Only rating is required; the three strings may be null.
 */
@kotlinx.serialization.Serializable
public data class CreateRatingRequest(
    val rating: Int,
    val text: String?,
    val userId: String?,
    val email: String?,
)
