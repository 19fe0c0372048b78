package unnamed

@Entity
data class EditActivityCommentRequest(val text: String)
