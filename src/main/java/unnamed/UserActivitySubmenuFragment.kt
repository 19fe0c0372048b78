/*
 * Builds an action menu for one user activity, driven entirely by fragment arguments read through
 * the key constants at the end of the file. A header shows an optional rounded image, the title
 * and a tour-type name. Six RecyclerView sections follow, and their items depend on whether the
 * viewer owns the activity and on boolean flags. Every section's adapter routes taps to
 * onItemSelected. That method calls the host-supplied listener, posts a fragment result, or starts
 * a view-model job, and most branches then dismiss the menu. The host must set listener before
 * taps arrive, and it is cleared again when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.UserActivityDetailSubmenuViewModel.MenuItem

@AndroidEntryPoint
class UserActivitySubmenuFragment : UserActivitySubmenuBase() {

    /**
     * Callbacks the host implements; onItemSelected calls them. The visibility, GPX and 3D items
     * do not go through this interface.
     */
    interface SubmenuListener {
        fun onDismiss()

        fun onAddToMyActivities(activityId: Long)
        fun onNavigateToStart(tourTypeId: Long)
        fun onEditTrack(activityId: Long)
        fun onAddPhotos()
        fun onShareActivity(title: String?)
        fun onCreateTour()
        fun onUseServerElevation()
        fun onRevertServerElevation()
        fun onRecalculate()
        fun onEditTitle()
        fun onTrackBackup()

        fun onDeleteTrack()
        fun onFollow()
    }

    val viewModel: UserActivityDetailSubmenuViewModel by viewModels()
    /**
     * Assigned from outside after creation. While it is null, taps that use it forward nothing but
     * still dismiss.
     */
    @JvmField var listener: SubmenuListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast with the missing resource name, so a layout lacking any of the IDs below
        // throws here instead of later in the method.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val rvAddToMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAddToMenuList)
            ?: missingView(R.id.rvAddToMenuList)
        val rvDeleteMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvDeleteMenuList)
            ?: missingView(R.id.rvDeleteMenuList)
        val rvEditMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvEditMenuList)
            ?: missingView(R.id.rvEditMenuList)
        val rvFollowMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFollowMenuList)
            ?: missingView(R.id.rvFollowMenuList)
        val rvElevationMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvElevationMenuList)
            ?: missingView(R.id.rvElevationMenuList)
        // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
        val root = view as NestedScrollView
        val rvShareMenuList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvShareMenuList)
            ?: missingView(R.id.rvShareMenuList)
        val ivImageSelect = ViewBindings.findChildViewById<ImageView>(view, R.id.ivImageSelect)
            ?: missingView(R.id.ivImageSelect)
        val tvTitleSelect = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitleSelect)
            ?: missingView(R.id.tvTitleSelect)
        val tvSubtitleSelect = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitleSelect)
            ?: missingView(R.id.tvSubtitleSelect)

        // Replaces the bottom padding with the system-window bottom inset, so the last section can
        // scroll clear of the bottom inset area.
        val bottomInset = systemWindowInsets().bottom
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomInset)

        // Without an IMAGE argument, the image view is set to GONE so the header collapses to text
        // only.
        if (arguments?.getString(IMAGE) != null) {
            val imageUrl = arguments?.getString(IMAGE)
            ivImageSelect.load(imageUrl) {
                // The requested size is 42dp square, and every corner is rounded with the same
                // 10dp radius converted to pixels.
                size(dpToPx(42f), dpToPx(42f))
                val radius = dpToPx(10f).toFloat()
                transformations(
                    RoundedCornersTransformation(
                        radius,
                        radius,
                        radius,
                        radius
                    )
                )
            }
        } else {
            ivImageSelect.visibility = View.GONE
        }

        tvTitleSelect.text = arguments?.getString(TITLE)
        // Bundle.getLong returns 0 for a missing key, so 14 applies only when the fragment has no
        // arguments at all. With arguments but no TOUR_TYPE_ID key, the lookup below uses 0.
        val tourTypeId = arguments?.getLong(TOUR_TYPE_ID) ?: 14L
        // The tour-type map is looked up by ID; an unknown ID gives a null name and an empty
        // subtitle.
        tvSubtitleSelect.text = viewModel.tourRepository.getTourTypes()[tourTypeId]?.name

        val shareItems = buildList<MenuItem> {
            // ChangeVisibility needs a non-null user ID that also passes isOwnActivity. Share and
            // 3D are always listed.
            if (getUserId() != null && viewModel.isOwnActivity(getUserId())) add(MenuItem.ChangeVisibility)
            add(MenuItem.ShareActivity)
            add(MenuItem.Show3dTour)
        }

        rvShareMenuList.adapter = SubmenuAdapter(shareItems, ::onItemSelected)

        val addToMyActivitiesItems = buildList<MenuItem> {
            // AddToMyActivities appears only if all four hold: the activity is not owned, not
            // already added, not live, and IS_FRIEND_ACTIVITY is true. Missing flags count as
            // false. Example: a friend's finished activity not yet added gives one item; any other
            // case leaves this section empty.
            if (!viewModel.isOwnActivity(getUserId()) && !(arguments?.getBoolean(
                    ADDED_TO_MY_ACTIVITIES
                ) ?: false) && !(arguments?.getBoolean(IS_LIVE)
                    ?: false) && (arguments?.getBoolean(IS_FRIEND_ACTIVITY) == true)
            )
                add(
                    MenuItem.AddToMyActivities
                )
        }

        rvAddToMenuList.adapter = SubmenuAdapter(addToMyActivitiesItems, ::onItemSelected)

        // Only the edit section is hidden for non-owners. The add, elevation and delete sections
        // stay visible even when their lists are empty.
        rvEditMenuList.isGone = !viewModel.isOwnActivity(getUserId())

        val editItems = buildList {
            if (viewModel.isOwnActivity(getUserId())) {
                add(MenuItem.EditTrack)
                add(MenuItem.AddPhotos)
                add(MenuItem.EditTitle)
            }
        }

        rvEditMenuList.adapter = SubmenuAdapter(editItems, ::onItemSelected)

        val followItems = buildList<MenuItem> {
            // CreateTour is added first and only for the owner. The other four follow items are
            // always present.
            if (viewModel.isOwnActivity(getUserId())) add(MenuItem.CreateTour)
            add(MenuItem.Follow)
            add(MenuItem.NavigateToStart)
            add(MenuItem.OpenGpx)
            add(MenuItem.ShareGpx)
        }

        rvFollowMenuList.adapter = SubmenuAdapter(followItems, ::onItemSelected)

        // Each elevation item is gated by its own argument flag, and absent flags hide it. When
        // present, the order is backup, use server elevation, revert, recalculate.
        val elevationItems = buildList {
            if (arguments?.getBoolean(SHOW_SEND_BACKUP) == true) {
                add(MenuItem.TrackBackup)
            }
            if (arguments?.getBoolean(SHOW_USE_SERVER_ELEVATION) == true) {
                add(MenuItem.UseServerElevation)
            }
            if (arguments?.getBoolean(SHOW_REVERT_SERVER_ELEVATION) == true) {
                add(MenuItem.RevertServerElevation)
            }
            if (arguments?.getBoolean(SHOW_RECALCULATE) == true) {
                add(MenuItem.Recalculate)
            }
        }

        rvElevationMenuList.adapter = SubmenuAdapter(elevationItems, ::onItemSelected)

        val deleteItems = buildList {
            // The delete section has at most one item, and only for the owner.
            if (viewModel.isOwnActivity(getUserId())) add(MenuItem.Delete)
        }

        rvDeleteMenuList.adapter = SubmenuAdapter(deleteItems, ::onItemSelected)
    }

    /**
     * Each MenuItem the sections above can list has a branch here. Any new item needs one, or
     * tapping it has no effect.
     */
    fun onItemSelected(item: MenuItem) {
        when (item) {
            MenuItem.ChangeVisibility -> {
                // Posts an empty bundle under the result key to the parent fragment manager, where
                // a listener registered for that key receives it; this item does not use listener.
                parentFragmentManager.setFragmentResult(
                    KEY_RESULT_SHOW_VISIBILITY_DIALOG,
                    bundleOf()
                )
                dismissAllowingStateLoss()
            }

            MenuItem.ShareActivity -> {
                listener?.let {
                    // These arguments are read, but only the title is passed on.
                    getActivityId()
                    arguments?.getLong(USER_ACTIVITY_UUID, 0L)
                    getUserId()
                    it.onShareActivity(arguments?.getString(TITLE))
                }
                dismissAllowingStateLoss()
            }

            MenuItem.ShareGpx -> {
                val action = GpxAction.Share
                // The GPX export runs in the fragment's lifecycleScope and the menu stays open.
                // The job is not tied to the view, so it is cancelled only when the fragment
                // itself is destroyed.
                lifecycleScope.launch {
                    viewModel.exportGpx(requireContext(), action)
                }
            }

            MenuItem.Show3dTour -> {
                // Unlike the GPX items, the 3D job uses the view lifecycle scope, so it is
                // cancelled once the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.viewTour3d(requireContext())
                }
            }

            MenuItem.Follow -> {
                listener?.onFollow()
                dismissAllowingStateLoss()
            }

            MenuItem.NavigateToStart -> {
                // This passes the tour-type ID, not the activity ID, with the same default of 14
                // as the header when arguments are null.
                listener?.onNavigateToStart(arguments?.getLong(TOUR_TYPE_ID) ?: 14L)
                dismissAllowingStateLoss()
            }

            MenuItem.OpenGpx -> {
                val action = GpxAction.View
                lifecycleScope.launch {
                    viewModel.exportGpx(requireContext(), action)
                }
            }

            MenuItem.EditTrack -> {
                listener?.onEditTrack(getActivityId())
                dismissAllowingStateLoss()
            }

            MenuItem.AddPhotos -> {
                listener?.onAddPhotos()
                dismissAllowingStateLoss()
            }

            MenuItem.EditTitle -> {
                // EditTitle does not dismiss, so the menu stays open after the callback.
                listener?.onEditTitle()
            }

            MenuItem.AddToMyActivities -> {
                listener?.onAddToMyActivities(getActivityId())
                dismissAllowingStateLoss()
            }

            MenuItem.CreateTour -> {
                listener?.onCreateTour()
                dismissAllowingStateLoss()
            }

            MenuItem.Recalculate -> {
                // Dismissal is requested before the callback here. The removal is committed
                // asynchronously, so onDestroyView has not yet cleared listener when it is called.
                dismissAllowingStateLoss()
                listener?.onRecalculate()
            }

            MenuItem.UseServerElevation -> {
                listener?.onUseServerElevation()
                dismissAllowingStateLoss()
            }

            MenuItem.RevertServerElevation -> {
                listener?.onRevertServerElevation()
                dismissAllowingStateLoss()
            }

            MenuItem.Delete -> {
                listener?.let {
                    getActivityId()
                    it.onDeleteTrack()
                }
                dismissAllowingStateLoss()
            }

            MenuItem.TrackBackup -> {
                listener?.onTrackBackup()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the host reference when the view goes. A recreated fragment has a null
        // listener until the host sets it again.
        listener = null
    }

    fun getUserId(): String? {
        // Null when there are no arguments or no USER_ID key. Some ownership checks above pass
        // this null straight to isOwnActivity.
        return arguments?.getString(USER_ID)
    }

    fun getActivityId(): Long {
        // Returns 0 both when there are no arguments and when the key is missing.
        return arguments?.getLong(USER_ACTIVITY_ID) ?: 0L
    }
}

/**
 * Argument keys. Callers must store each value with the type read here, because a Bundle getter
 * given a mismatched type returns the default.
 */
const val USER_ID = "USER_ID"
const val USER_ACTIVITY_ID = "USER_ACTIVITY_ID"
const val USER_ACTIVITY_UUID = "USER_ACTIVITY_UUID"
const val TOUR_TYPE_ID = "TOUR_TYPE_ID"
const val TITLE = "TITLE"
const val IMAGE = "IMAGE"
const val ADDED_TO_MY_ACTIVITIES = "ADDED_TO_MY_ACTIVITIES"
const val IS_LIVE = "IS_LIVE"
const val IS_FRIEND_ACTIVITY = "IS_FRIEND_ACTIVITY"
const val SHOW_SEND_BACKUP = "SHOW_SEND_BACKUP"
const val SHOW_USE_SERVER_ELEVATION = "SHOW_USE_SERVER_ELEVATION"
const val SHOW_REVERT_SERVER_ELEVATION = "SHOW_REVERT_SERVER_ELEVATION"
const val SHOW_RECALCULATE = "SHOW_RECALCULATE"

/**
 * Result key the ChangeVisibility item posts to the parent fragment manager.
 */
const val KEY_RESULT_SHOW_VISIBILITY_DIALOG = "KEY_RESULT_SHOW_VISIBILITY_DIALOG"
