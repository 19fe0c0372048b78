// Written for the activity detail's comment field: the add-comment row that the detail's adapter maps to
// list_item_add_comment (AddComment, as ActivityDetailSuspendLambda fills it: the user's picture or the default icon,
// the activity's id), its binding (the row binder BindAction has no branch for it) and the posted comment's local copy.
// A comment sent goes through the view model's uploadComment (CommentRepository: the backend's
// touren/comments/activity/{id}); the one posted is kept in TourenDatabase's Comment table, where the detail lists it.
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The comment field of the detail, for a signed-in user only. */
fun UserActivityDetailViewModel.addCommentRow(activity: UserActivityDetail): AddComment? {
    val me = authenticationRepository.userInfo().value as? UserProfile ?: return null
    return AddComment(me.avatarUrl?.takeIf { it.isNotBlank() }?.let { UriWrapper(it) } ?: IconHolder(2131231686), activity.id, null)
}

/** Binds the comment field: the user's icon, and the send button uploading the typed comment. */
fun bindAddComment(adapter: UserActivityDetailAdapter, binding: AddCommentBinding, item: AddComment) {
    val icon = item.userIcon
    val data: Any? = if (icon is IconHolder) icon.resId else (icon as? UriWrapper)?.uri
    SingletonImageLoader.get(binding.root.context).enqueue(ImageRequest.Builder(binding.root.context).data(data).target(binding.imageViewImagePicker).build())
    binding.progressBar.visibility = if (item.loadingState != null) View.VISIBLE else View.GONE
    binding.imageSendView.setOnClickListener {
        val text = binding.editText.text.toString().trim()
        val fragment = adapter.fragment ?: return@setOnClickListener
        val viewModel = adapter.viewModel ?: return@setOnClickListener
        if (text.isEmpty()) return@setOnClickListener
        viewModel.commentUploadState.value = CommentUpload(text, System.currentTimeMillis(), LoadingStatus)
        binding.progressBar.visibility = View.VISIBLE
        binding.editText.isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.uploadComment(item.activityId, text)
            binding.progressBar.visibility = View.GONE
            binding.editText.isEnabled = true
            if (result.isSuccess) binding.editText.setText("")
        }
    }
}

/** The signed-in user's posted comments, kept in the Comment table under the backend's id; the activity's count grows. */
class ActivityCommentStore(private val database: RoomDatabase, private val authentication: AuthenticationRepository) {
    suspend fun add(id: Long, activityId: Long, text: String) {
        val me = authentication.userInfo().value as? UserProfile ?: return
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                val sql = database.openHelper.writableDatabase
                sql.execSQL("INSERT INTO Comment (id, text, activityId, userId, timestamp, name, displayName) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(id, text, activityId, me.id, System.currentTimeMillis() / 1000, "", me.displayName))
                sql.execSQL("UPDATE UserActivity SET numberComments = numberComments + 1 WHERE id = ?", arrayOf<Any?>(activityId))
            }
        }
    }

    /** The activity's stored comments, oldest first, each under its own id (the comment editor's view of them). */
    suspend fun of(activityId: Long): ActivityPresentation = withContext(Dispatchers.IO) {
        ActivityPresentation(rows(database.openHelper.readableDatabase.query("SELECT id, text FROM Comment WHERE activityId = ? ORDER BY timestamp", arrayOf<Any?>(activityId))) {
            ActivityPresentation.CommentEntry(it.getLong(0), it.getString(1))
        })
    }

    suspend fun update(id: Long, text: String) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL("UPDATE Comment SET text = ? WHERE id = ?", arrayOf<Any?>(text, id))
    }

    suspend fun delete(activityId: Long, id: Long) = withContext(Dispatchers.IO) {
        database.runInTransaction {
            val sql = database.openHelper.writableDatabase
            sql.execSQL("DELETE FROM Comment WHERE id = ?", arrayOf<Any?>(id))
            sql.execSQL("UPDATE UserActivity SET numberComments = MAX(numberComments - 1, 0) WHERE id = ?", arrayOf<Any?>(activityId))
        }
    }
}
