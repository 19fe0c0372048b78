/*
 * Patch carrying a user icon, an activity id and an optional loading state.
 */
package unnamed

data class AddComment(
    val userIcon: LayoutUtils,
    val activityId: Long,
    val loadingState: LoadingStatus?
) : Patch(-10L)
