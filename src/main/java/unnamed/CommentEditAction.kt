// Written from its callers (commentEditHandler in CommentEditSuspendLambda, UserActivityCommentEditContent).
package unnamed

/** What the comment edit screen sends into UserActivityCommentViewModel's actions. */
sealed interface CommentEditAction

data object CommentBackClicked : CommentEditAction

data object CommentSaveClicked : CommentEditAction

data object CommentDiscardDismissed : CommentEditAction

data object CommentDiscardConfirmed : CommentEditAction
