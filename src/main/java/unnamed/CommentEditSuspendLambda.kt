/*
 * Maps each comment-editor action to view-model flags, repository calls and one-off events. Every
 * action first checks whether the editor text differs from the stored comment. Back with changes
 * sets isSaveEnabled instead of closing. Save sets isSending, updates or deletes, tracks
 * successful edits, refetches the workout, then clears isSending and closes.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentViewModel

// Handles the user actions of the comment edit screen.
fun commentEditHandler(viewModel: UserActivityCommentViewModel): suspend (CommentEditAction) -> Unit = { action ->
    val didChangeText = viewModel.comment.value?.text != viewModel.commentState.text.toString()

    when (action) {
        // A null stored comment counts as changed, because null never equals the editor text, so
        // back then sets isSaveEnabled.
        CommentBackClicked -> if (didChangeText) {
            viewModel.isSaveEnabled.value = true
        } else {
            viewModel.sendEvent(CommentCloseEvent)
        }
        CommentSaveClicked -> {
            viewModel.isSending.value = true

            // Blank text, changed or not, deletes the comment; unchanged non-blank text sends
            // nothing, leaving result null.
            val isEdit = didChangeText && viewModel.commentState.text.isNotBlank()
            val result: Result<Unit>? = when {
                // The editor's userId argument holds the comment's id (ActivityPresentation.CommentEntry).
                isEdit -> viewModel.repository.updateComment(
                    viewModel.userId,
                    viewModel.commentState.text.toString(),
                )
                viewModel.commentState.text.isBlank() -> {
                    viewModel.repository.deleteComment(viewModel.activityId, viewModel.userId)
                }
                else -> null
            }

            if (result != null) {
                if (result.isSuccess) {
                    // Only edits are tracked; a successful delete sends CommentSavedEvent with no
                    // tracking event.
                    if (isEdit) {
                        viewModel.tracker.track(UsageTrackingEvent("activity_comment_edit", null))
                    }
                    viewModel.sendEvent(CommentSavedEvent)
                }

                // A Result is either success or failure, so a call that was made sends exactly one
                // of CommentSavedEvent or CommentSaveFailedEvent.
                if (result.exceptionOrNull() != null) {
                    viewModel.sendEvent(CommentSaveFailedEvent)
                }
            }

            // The refetch and close run after every save click, whether the call succeeded, failed
            // or was skipped with a null result.
            viewModel.repository.fetchWorkout(viewModel.activityId)

            viewModel.isSending.value = false
            viewModel.sendEvent(CommentCloseEvent)
        }
        CommentDiscardDismissed -> {
            // Dismissing the discard prompt only resets isSaveEnabled and keeps the editor open.
            viewModel.isSaveEnabled.value = false
        }
        CommentDiscardConfirmed -> {
            viewModel.sendEvent(CommentCloseEvent)
        }
    }
}
