package unnamed

/** The weather feedback a user sends: a rating, the text and who sent it. */
data class FeedbackData(
    val rating: Int,
    val feedback: String,
    val userEmail: String?,
    val userId: String?,
)
