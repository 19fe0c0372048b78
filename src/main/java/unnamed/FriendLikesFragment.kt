/*
 * Bottom sheet that lists users who liked something, with a header count, follow state and an
 * activity-count text. Callers must set likeList and openFriendActivities before the view is
 * created: onViewCreated reads likeList, and friend taps invoke the callback. The view is bound by
 * hand in onViewCreated, then the adapter is filled and refreshed. Follow clicks go through the
 * view model in a lifecycle coroutine.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendLikesFragment : FullHeightBottomSheetFragment(), FriendLikeListener {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FriendLikesBinding? = null
    private val viewModel by viewModels<FriendLikesViewModel>()
    private val adapter by lazy { FriendLikesAdapter(this) }
    lateinit var likeList: List<Pair<ActivityLike, UserProfile?>>
    lateinit var openFriendActivities: (String) -> Unit

    override fun openFriend(userId: String) {
        openFriendActivities.invoke(userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.friend_likes, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the adapter from the RecyclerView before the binding is released.
        binding!!.content.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the ID of the required view being checked, so the failure message names whichever
        // one was not found.
        var missingId = R.id.content
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.content) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.liked_header
            val textView = ViewBindings.findChildViewById<View>(view, R.id.liked_header) as TextView?
            if (textView != null) {
                this.binding =
                    FriendLikesBinding(
                        view as LinearLayoutCompat,
                        recyclerView,
                        textView,
                    )

                // The header shows only the number of likes; five entries give "5".
                textView.text = likeList.size.toString()

                binding!!.content.adapter = adapter
                // Accessing the delegate creates the view model together with the view.
                viewModel
                // Users with a loaded profile get image, full name and username. Users without one
                // fall back to the nickname with null image and username, and the last flag is
                // false.
                adapter.items =
                    likeList.map { (like, profile) ->
                        FriendLikeItem(
                            like.userId,
                            profile?.imageUrl,
                            if (profile != null) like.fullName else like.nickname,
                            profile?.userName,
                            PluralText(2131886105, like.activityCount, arrayOf<Any>(like.activityCount)),
                            like.isFollowed,
                            profile != null,
                        )
                    }
                adapter.refresh()
                // Returns early once both views are bound, skipping the failure below.
                return
            }
        }
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onFollowClick(userId: String, onDone: () -> Unit) {
        // onDone runs only after follow completes; the lifecycle scope cancels the coroutine if
        // the lifecycle is destroyed first.
        lifecycle.coroutineScope.launch {
            viewModel.follow(userId)
            onDone()
        }
    }
}
