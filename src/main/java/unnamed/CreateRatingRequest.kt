/*
 * Serializable request body for submitting a rating with optional text, user ID and email.
 */
package unnamed

/**
 * SerialName maps each property to a capitalized key, such as Rating.
 */
@kotlinx.serialization.Serializable
public data class CreateRatingRequest(
    @kotlinx.serialization.SerialName("Rating") val rating: Int,
    @kotlinx.serialization.SerialName("Text") val text: String?,
    @kotlinx.serialization.SerialName("UserID") val userId: String?,
    @kotlinx.serialization.SerialName("Email") val email: String?,
)
