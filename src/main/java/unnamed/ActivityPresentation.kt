// Written from its callers (WorkoutRepository, UserActivityCommentViewModel): an observed activity with its comments.
package unnamed

data class ActivityPresentation(
    val comments: List<CommentEntry>,
) {
    /** A comment on the activity, written by the user [userId]. */
    data class CommentEntry(
        val userId: Long,
        val text: String,
    )
}
