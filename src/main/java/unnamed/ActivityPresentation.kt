// Written from its callers (WorkoutRepository, UserActivityCommentViewModel): an observed activity with its comments.
package unnamed

data class ActivityPresentation(
    val comments: List<CommentEntry>,
) {
    /** A comment on the activity; [userId] holds the comment's id, which the editor's argument of that name carries. */
    data class CommentEntry(
        val userId: Long,
        val text: String,
    )
}
