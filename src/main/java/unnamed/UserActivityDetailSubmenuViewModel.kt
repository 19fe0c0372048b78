package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.onThreeDTourClicked

/**
 * Holds optional saved state and three repositories (joined from the older copy in screen/activity/submenu, where
 * the main fragment expects it): the submenu's entries, whose activity is the user's own, and the GPX export and 3D
 * view, which run through the detail's view model.
 */
class UserActivityDetailSubmenuViewModel(
    val savedState: SavedStateHandle?,
    val tourRepository: FormatterProvider,
    val authenticationRepository: AuthenticationRepository,
    val userActivityRepository: UserActivityRepository,
    /** The detail's view model (the submenu's host), whose GPX export and 3D view the entries start. */
    val detail: UserActivityDetailViewModel?,
) : ViewModel() {
    /** The submenu's entries, each with its text. */
    enum class MenuItem(override val text: Int) : SubmenuEntry {
        ChangeVisibility(R.string.activity_submenu_change_visibility),
        ShareActivity(R.string.activity_submenu_share_activity),
        Show3dTour(R.string.activity_submenu_show_3d_tour),
        AddToMyActivities(R.string.activity_submenu_add_to_my_activities),
        EditTrack(R.string.activity_submenu_edit_track),
        AddPhotos(R.string.activity_submenu_add_photos),
        EditTitle(R.string.submenu_edit_title),
        CreateTour(R.string.activity_submenu_create_tour),
        Follow(R.string.activity_submenu_follow),
        NavigateToStart(R.string.submenu_navigate_to_start),
        OpenGpx(R.string.submenu_open_gpx),
        ShareGpx(R.string.submenu_share_gpx),
        TrackBackup(R.string.activity_submenu_track_backup),
        UseServerElevation(R.string.activity_submenu_use_server_elevation),
        RevertServerElevation(R.string.activity_submenu_revert_server_elevation),
        Recalculate(R.string.activity_submenu_recalculate),
        Delete(R.string.activity_submenu_delete),
    }

    /** The activity of [userId] is the signed-in user's, or a local one (no user). */
    fun isOwnActivity(userId: String?): Boolean =
        userId == null || userId == AuthenticationFlows.userId(authenticationRepository).valueProvider.invoke()

    /** The activity's GPX, opened or shared, through the detail's export. */
    suspend fun exportGpx(context: Context, action: GpxAction) {
        detail?.exportGpx(action)
    }

    /** The activity's 3D view, as the detail's 3D button opens it. */
    suspend fun viewTour3d(context: Context) {
        detail?.onThreeDTourClicked()
    }
}
