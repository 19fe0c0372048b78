package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/** State of the activity comment editor. */
data class CommentUiState(
    val commentState: TextFieldState,
    val isSaveEnabled: Boolean,
    val isSending: Boolean,
)
