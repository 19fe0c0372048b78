package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import okhttp3.Request

/**
 * Emits an [AddComment] event when an entry and a commentable position are present and
 * either both refer to the same activity or the position's activity could be loaded.
 */
class ActivityDetailSuspendLambda(
    private val viewModel: UserActivityDetailViewModel,
) : suspend (Request?, ActivityItemResponse?) -> Unit {

    override suspend fun invoke(entry: Request?, position: ActivityItemResponse?) {
        // Only a position that passes isCommentable counts.
        val hasPosition = position != null && isCommentable(position)
        // Also true when both ids are null, but the later null checks exclude that case.
        val sameTitle = position?.activityId == entry?.activityId

        // Fallback check: the position's activity must be found by the uploader when the ids
        // differ.
        val ensureUploadProcess = position?.activityId?.let {
            viewModel.photoUploader.find(it)
        }

        if (position != null && entry != null && hasPosition && (sameTitle || ensureUploadProcess != null)) {
            viewModel.commentUploadState.value = AddComment(
                entry.imageUrl?.takeIf { it.isNotBlank() }
                    ?.let { UriWrapper(it) } ?: IconHolder(2131231686),
                position.id,
                null
            )
        }
    }
}
