// Written from its callers (commentEditHandler in CommentEditSuspendLambda, UserActivityCommentEditContent,
// UserActivityCommentEditDialogFragment's event collector).
package unnamed

/** What the comment edit screen sends into UserActivityCommentViewModel's actions. */
sealed interface CommentEditAction

data object CommentBackClicked : CommentEditAction

data object CommentSaveClicked : CommentEditAction

data object CommentDiscardDismissed : CommentEditAction

data object CommentDiscardConfirmed : CommentEditAction

/** What commentEditHandler sends to the editor's screen: close it, and the save's outcome. */
data object CommentCloseEvent

data object CommentSavedEvent

data object CommentSaveFailedEvent
