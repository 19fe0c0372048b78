// Written from its callers (UserActivityCommentEditDialogFragment, UserActivityCommentViewModel's CommentUiState, the actions commentEditHandler takes).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentViewModel

/**
 * The comment editor under the app's theme (the older editors' fragments wrap it in AppTheme; this
 * one's fragment doesn't): the comment's text field, and cancel and save, which go to the view model's
 * actions. While the comment is sending, the field and buttons are disabled.
 */
@Composable
fun UserActivityCommentEditContent(viewModel: UserActivityCommentViewModel) = AppTheme {
    val state = viewModel.uiState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        BasicTextField(
            state = state.commentState,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isSending,
            textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        )
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (state.isSending) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
            TextButton(onClick = { viewModel.actions.tryEmit(CommentBackClicked) }, enabled = !state.isSending) {
                Text(stringResource(android.R.string.cancel))
            }
            TextButton(onClick = { viewModel.actions.tryEmit(CommentSaveClicked) }, enabled = !state.isSending) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
    // Assumed from commentEditHandler: back over edited text sets isSaveEnabled, and the prompt it
    // opens is left through CommentDiscardConfirmed or CommentDiscardDismissed.
    if (state.isSaveEnabled) {
        AlertDialog(
            onDismissRequest = { viewModel.actions.tryEmit(CommentDiscardDismissed) },
            confirmButton = {
                TextButton(onClick = { viewModel.actions.tryEmit(CommentDiscardConfirmed) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.actions.tryEmit(CommentDiscardDismissed) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            text = { Text(stringResource(android.R.string.dialog_alert_title)) },
        )
    }
}
