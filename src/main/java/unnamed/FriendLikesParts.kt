// Written from its callers (FriendLikesFragment, the likes sheet of the activity detail, and the sheet's
// opener ActivityLikesClickListener): a like of the activity, the sheet's rows, their adapter and listener, the sheet's
// view model, and the activity's likes as TourenDatabase keeps them (UserActivityLike, the liker's row in
// `friend` as the profile). No follow call is in the friends API nor in stubs/backend: a follow is logged.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import timber.log.Timber

/** User [userId] liked the activity: [fullName] is shown to friends, else [nickname]. */
data class ActivityLike(
    val userId: String,
    val fullName: String,
    val nickname: String,
    val activityCount: Int,
    val isFollowed: Boolean,
)

/** A row of the likes sheet; [isFriend] when the liker's profile is known. */
data class FriendLikeItem(
    val userId: String,
    val imageUrl: String?,
    val name: String,
    val userName: String?,
    val activities: PluralText,
    val isFollowed: Boolean,
    val isFriend: Boolean,
)

interface FriendLikeListener {
    fun openFriend(userId: String)

    fun onFollowClick(userId: String, onDone: () -> Unit)
}

/** The profile's picture and shown name, as the likes sheet reads them. */
val UserProfile.imageUrl: String? get() = avatarUrl
val UserProfile.userName: String get() = displayName

class FriendLikesViewModel : ViewModel() {
    suspend fun follow(userId: String) {
        Timber.d("no follow call for %s", userId)
    }
}

/** The likers: a tap opens the liker's activities, the button follows one not followed yet. */
class FriendLikesAdapter(private val listener: FriendLikeListener) : RecyclerView.Adapter<FriendLikesAdapter.Holder>() {
    var items: List<FriendLikeItem> = emptyList()

    class Holder(val binding: ListItemFriendLikeBinding) : RecyclerView.ViewHolder(binding.root)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemFriendLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.likeName.text = item.name
        binding.likeUserName.text = item.userName.orEmpty()
        binding.likeActivities.text =
            binding.root.resources.getQuantityString(item.activities.resId, item.activities.quantity, *item.activities.args)
        binding.likeFollow.visibility = if (item.isFollowed) View.GONE else View.VISIBLE
        binding.likeFollow.setOnClickListener { listener.onFollowClick(item.userId) { refresh() } }
        binding.root.setOnClickListener { listener.openFriend(item.userId) }
    }
}

/** A liker's activities: the friends' activity overview (2131362788) for the user, through the first commit's FriendNavigator. */
class FriendActivitiesOpener(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(userId: String) = FriendNavigator(fragment.requireActivity()).navigateToFriend(userId)
}

/** The likes of the activity [activityId], oldest first; a liker in the `friend` table comes with a profile. */
fun RoomDatabase.activityLikes(activityId: Long): List<Pair<ActivityLike, UserProfile?>> =
    rows(openHelper.readableDatabase.query(
        "SELECT l.userId, l.displayName, l.userName, l.numberOfActivities, f.userId, f.userName, f.initials, f.image " +
            "FROM UserActivityLike l LEFT JOIN friend f ON f.userId = l.userId WHERE l.activityId = ? ORDER BY l.timestamp",
        arrayOf<Any>(activityId),
    )) {
        val friend = !it.isNull(4)
        val like = ActivityLike(it.getString(0), it.getString(1), it.getString(2), it.getInt(3), friend)
        like to if (friend) UserProfile(it.getString(4), it.getString(5), it.getString(6), it.getString(7)) else null
    }
