// Written from its caller (UserActivityDetailFragment, the activity detail): the parts the detail names
// that no file holds: its actions, its Compose parts, its delegates and events. The map parts
// (MapViewModel's track, camera, taps and state) are stand-ins: the detail has no map view of its own.
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.activityHolder
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackActivity
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The detail's actions: its action row, its visibility banner and its dialogs call these. */
interface ActivityDetailActions {
    fun openUserActivity(userActivityId: Long)
    fun editTrack(userActivityId: Long)
    fun showMessage(text: String)
    fun onRetryClicked()
    fun trackGpxExport()
    fun deleteActivity()
    fun shareActivity()
    fun navigateToNewActivityType(activityTypeId: Long)
    fun changePhotos()
    fun navigateToActivityVisibility()
    fun changeTitle(activityTitle: String?)
    fun updateElevationProfile()
    fun showGenericError(throwable: Throwable)
    fun confirmReset()
    fun syncActivity()
    fun exportGpx()
}

/** Margins around each row: [horizontal] on both sides, [bottom] below, [top] above the first row. */
class MarginItemDecoration(private val horizontal: Int, private val bottom: Int, private val top: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(horizontal, if (first) top else 0, horizontal, bottom)
    }
}

/** Rows keep their views when an item changes, so a changed row doesn't flash. */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

fun View.hideKeyboard() = AppUtils.hideKeyboard(this)

/** The app's theme for the detail's Compose parts; the detail reads no member of it. */
class AppThemeProvider

/** The activity's visibility on the server, as the detail's edit passes it on. */
enum class ServerUserActivityVisibility { PUBLIC, FRIENDS, PRIVATE }

/** A share the detail asks of its share state. */
data object ShareRequested

/** The detail's share: [onEvent] takes a [ShareRequested]. */
fun interface ShareState {
    fun onEvent(event: Any)
}

/** Sharing from the detail; the detail reads no member of it. */
class ShareDelegate

/** An action on the shown activity, which the detail sends to its view model's events. */
data class UserActivityActionEvent(val userActivityId: Long)

/** The detail's events that the fragment itself handles. */
sealed interface UserActivityDetailEvent {
    data object ScrollToTop : UserActivityDetailEvent
}

/** The activity's publish state, which shows or hides the visibility banner. */
data class UserActivityPublishState(val isPublic: Boolean)

/** The detail's navigation, through its fragment's nav controller. */
class UserActivityNavigationDelegate(private val fragment: Fragment) {
    fun editTrack(userActivityId: Long) {
        fragment.startActivity(Intent(fragment.requireContext(), CutTrackActivity::class.java).putExtra(CutTrackViewModel.KEY_ACTIVITY_ID, userActivityId))
    }

    fun showUserActivity(userActivityId: Long) = navigate(
        OpenActivityDetailArgs(UsageTrackingEventActivity.Source.LIST, ActivityItemModel(userActivityId), false))

    fun showElevationGraph(source: ElevationGraphSource) = navigate(OpenElevationGraphDirections(source))

    fun navigate(target: Any) {
        when (target) {
            is NavDirections -> fragment.findNavController().navigateSafe(target, null)
            is ScreenArguments -> fragment.findNavController().navigateSafe(target, null)
        }
    }

    /**
     * The view model's events: a screen to open is opened, a missing activity closes the detail; the 3D view opens the
     * activity's 3D map (as TourNavigator.open3dMap does), or the purchase for a user without access.
     */
    fun handleEvent(event: Any?) {
        when (event) {
            is NavDirections, is ScreenArguments -> navigate(event)
            is Open3dMapEvent -> navigate(Open3dTourDirections(ThreeDMapIdentifier.Activity(event.activityId)))
            is ShowPaywallEvent -> (fragment.requireActivity() as MainActivity).billingNavigationDelegate
                .openPurchase(PurchaseTrackingOptions("3d_map", event.source))
            // A chooser the view model made (the activity's GPX).
            is Intent -> fragment.startActivity(event)
            // The activity is gone (deleted, or not found): the detail closes.
            is NotFoundEvent -> fragment.findNavController().popBackStack()
        }
    }
}

/** The detail's title and figures: the activity's title (its place while it has none), distance and duration. */
@Composable
fun UserActivityDetailHeader(viewModel: UserActivityDetailViewModel) {
    val state by viewModel.activityHolder.state.collectAsState()
    val activity = state ?: return
    val formatter = viewModel.unitFormatter
    Column(Modifier.padding(16.dp)) {
        Text((activity.title ?: activity.locationName).orEmpty(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("title"))
        Text(formatter.formatDistance(activity.track.distanceMeter.toDouble()).toText(), modifier = Modifier.testTag("distance"))
    }
}

/** The action row: share, export and delete. */
@Composable
fun UserActivityDetailActions(viewModel: UserActivityDetailViewModel, listener: ActivityDetailActions) {
    val state by viewModel.activityHolder.state.collectAsState()
    if (state == null) return
    Column {
        Button(onClick = { listener.shareActivity() }) { Text(stringResource(R.string.share_label)) }
        Button(onClick = { listener.exportGpx() }) { Text(stringResource(R.string.submenu_share_gpx)) }
        Button(onClick = { listener.deleteActivity() }) { Text(stringResource(R.string.delete_label)) }
    }
}

/** Shown while the activity is not public: a tap opens the visibility choice. */
@Composable
fun VisibilityBanner(viewModel: UserActivityDetailViewModel, listener: ActivityDetailActions) {
    Button(onClick = { listener.navigateToActivityVisibility() }) { Text(stringResource(R.string.visibility_private)) }
}

/** The upload of added photos; the photo model shows its own progress. */
@Composable
fun PhotoUploadProgress(viewModel: UserActivityPhotosViewModel) {
}

/** The in-app review prompt: the store's review flow is a host part, so nothing is shown. */
@Composable
fun ReviewPrompt(viewModel: UserActivityDetailViewModel) {
}

/** The 3D tour button: the 3D map is a host part, so the button shows nothing. */
@Composable
fun ThreeDTourButton(stateHolder: ThreeDTourButtonStateHolder, photoLoader: PhotoLoader) {
}

/** A tap on an activity's track on the map. */
fun interface ActivityMapClickListener {
    fun onActivityClicked(userActivityId: Long)
}
