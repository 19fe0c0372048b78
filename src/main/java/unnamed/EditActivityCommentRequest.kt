package unnamed

import androidx.room.Entity

@Entity
data class EditActivityCommentRequest(val text: String)
