// Written from its caller (UserActivityDetailFragment): the view-model members the detail fragment calls
// that UserActivityDetailViewModel doesn't declare, over the members it does declare. The state these need (a
// navigation target, the last map state) lives in a holder the view model closes with itself.
package com.brinefen.tour.userActivity.ui.detail

import android.net.Uri
import android.os.Bundle
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber
import unnamed.ActivityMapClickListener
import unnamed.ActivityVisibilityPickerBottomSheetState
import unnamed.Option
import unnamed.ActivityPhoto
import unnamed.PhotoViewerEvent
import unnamed.DetailActionHandler
import unnamed.DisplaySettings
import unnamed.MapFragment
import unnamed.MapViewModel
import unnamed.ThreeDTourButtonStateHolder
import unnamed.detailRows
import unnamed.ServerUserActivityVisibility
import unnamed.ShareState
import unnamed.UserActivityDetail
import unnamed.UserActivityDetailInputs
import unnamed.UserActivityPublishState
import unnamed.AuthenticationFlows
import unnamed.settingsHeader
import unnamed.GpxAction
import unnamed.exportGpx

/** The shown activity, typed, over [UserActivityDetailViewModel.userActivity]. */
class UserActivityHolder(source: StateFlow<Any?>) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<UserActivityDetail?> = source as StateFlow<UserActivityDetail?>
}

/** The fragment's state kept with its view model: the screen to open next, the share, the map's last state. */
class UserActivityDetailCalls : AutoCloseable {
    val navigationTarget = MutableStateFlow<Any?>(null)
    val shareState = MutableStateFlow<ShareState?>(null)
    var mapState: Any? = null

    override fun close() {
        navigationTarget.value = null
    }
}

private val UserActivityDetailViewModel.calls: UserActivityDetailCalls
    get() = getCloseable<UserActivityDetailCalls>("UserActivityDetailCalls")
        ?: UserActivityDetailCalls().also { addCloseable("UserActivityDetailCalls", it) }

val UserActivityDetailViewModel.activityHolder: UserActivityHolder get() = UserActivityHolder(userActivity)

/** The shown activity's identifier, from the detail's arguments (the photo model is built for it). */
val UserActivityDetailViewModel.userActivityId: UserActivityIdentifierParcelable get() = arguments.id

/** Loading until the activity is there. */
val UserActivityDetailViewModel.isLoading: Flow<Boolean> get() = userActivity.map { it == null }

/** The activity's track for the map. */
val UserActivityDetailViewModel.mapTrack: Flow<Any?> get() = activityHolder.state.filterNotNull().map { it.track }

/** The activity when it has POI suggestions, which the fragment opens by its id. */
val UserActivityDetailViewModel.poiSuggestion: Flow<UserActivityDetail?>
    get() = combine(activityHolder.state, poiSuggestions) { activity, suggestions ->
        activity?.takeIf { (suggestions as? List<*>).orEmpty().isNotEmpty() }
    }

val UserActivityDetailViewModel.navigationTarget: StateFlow<Any?> get() = calls.navigationTarget

val UserActivityDetailViewModel.shareState: StateFlow<ShareState?> get() = calls.shareState

/** Actions on the activity go to the view model's events. */
val UserActivityDetailViewModel.actionEvents get() = eventStream

/** The visibility banner shows while the activity isn't public (nor being published). */
val UserActivityDetailViewModel.publishState: Flow<UserActivityPublishState>
    get() = combine(isPublishing, activityHolder.state) { publishing, activity ->
        UserActivityPublishState(publishing == true || activity?.visibility == Option.Public)
    }

fun UserActivityDetailViewModel.changeTitle(title: String) {
    viewModelScope.launch { updateActivity { it.copy(title = title) } }
}

suspend fun UserActivityDetailViewModel.saveUserActivityType(activityTypeId: Long) {
    updateActivity { it.copy(tourTypeId = activityTypeId) }
}

@Suppress("UNUSED_PARAMETER")
suspend fun UserActivityDetailViewModel.saveActivityEdit(
    activityId: Long,
    tourTypeId: Long?,
    title: String?,
    description: String?,
    subtitle: CharSequence,
    durationSeconds: Long?,
    isOwnActivity: Boolean,
    visibility: ServerUserActivityVisibility?,
    hasTrack: Boolean,
    hasPhotos: Boolean,
    isLive: Boolean,
) {
    updateActivity { it.copy(tourTypeId = tourTypeId, title = title) }
}

fun UserActivityDetailViewModel.onThreeDTourClicked() = open3dMap("activity_detail")

fun UserActivityDetailViewModel.onMapStateChanged(state: Any?) {
    calls.mapState = state
}

fun UserActivityDetailViewModel.onBottomSheetCollapsed() {
    calls.navigationTarget.value = null
}

/** The visibility picker over the activity's visibility (private while never set); a dismissal closes it. */
@Suppress("UNUSED_PARAMETER")
fun UserActivityDetailViewModel.showVisibilityDialog(source: String) {
    val activity = activityHolder.state.value ?: return
    dialogState.value = ActivityVisibilityPickerBottomSheetState(true, activity.visibility ?: Option.Private) { dialogState.value = null }
}

/** The submenu's "Change visibility" (its fragment result asks for the picker). */
@Suppress("UNUSED_PARAMETER")
fun UserActivityDetailViewModel.onVisibilityResult(bundle: Bundle) = showVisibilityDialog("menu")

/** A choice in the picker: the activity's visibility is stored (marked for upload) and the picker closes. */
fun UserActivityDetailViewModel.changeVisibility(visibility: Option) {
    dialogState.value = null
    viewModelScope.launch { updateActivity { it.copy(visibility = visibility) } }
}

/** The detail's rows: the settings header (its menu opens the submenu), the activity's figures, photos, comments and likes. */
val UserActivityDetailViewModel.detailItems: Flow<List<Any>>
    get() = activityHolder.state.filterNotNull().map { activity ->
        val own = activity.userId == AuthenticationFlows.userId(authenticationRepository).valueProvider.invoke()
        listOf(settingsHeader(activity, own)) + detailRows(activity)
    }

/** The activity's track, whose elevation the detail recalculates. */
val UserActivityDetail.trackId: Long get() = localId

/** The 3D tour button's state and the track's bounds for the map camera, from the detail's inputs. */
val UserActivityDetailInputs.threeDTour: Boolean get() = activity.track.trackPoints.orEmpty().isNotEmpty()

val UserActivityDetailInputs.bounds: List<Double>?
    get() {
        val points = activity.track.trackPoints.orEmpty().filterNotNull().ifEmpty { return null }
        return listOf(points.minOf { it.latitude }, points.minOf { it.longitude }, points.maxOf { it.latitude }, points.maxOf { it.longitude })
    }

/** Through the view model's delete handler: the row goes (its track backup stays among the deleted activities). */
fun UserActivityDetailViewModel.deleteActivity() = (deleteHandler.value as DetailActionHandler).onEvent(Unit)

/** The reset of the activity's elevation has no counterpart in the build. */
fun UserActivityDetailViewModel.resetActivity() = Timber.i("no elevation reset for an activity")

suspend fun UserActivityDetailViewModel.recalculateElevation(trackId: Long) = Timber.i("no elevation recalculation for track %d", trackId)

/** The action row's export: the activity's GPX, shared (unnamed/ActivityGpxExport.kt). */
suspend fun UserActivityDetailViewModel.exportGpx() = exportGpx(GpxAction.Share)

/** The 3D tour button's state, as the detail hands it on. */
fun ThreeDTourButtonStateHolder.update(state: Any?) {
    Timber.d("3D tour state %s", state)
}

/**
 * The detail's map track, camera and taps: the detail's map view model (its own, not the main map's) reaches no map
 * renderer, so the track and the bounds are logged.
 */
fun MapViewModel.showTrack(track: Any?) = Timber.d("activity track %s", track)

fun MapViewModel.zoomTo(bounds: Any?) = Timber.d("activity bounds %s", bounds)

/** Activities tapped on the map; the main map reports none. */
val MapViewModel.events: SharedFlow<Long> get() = MutableSharedFlow()

val MapViewModel.uiState: StateFlow<Any?> get() = MutableStateFlow(null)

/** The detail's sheet opens half expanded (state 6) and can't be hidden. */
fun DisplaySettings.applyDefaults(context: android.content.Context) {
    state = 6
    isHideable = false
}

/** The main map draws no activity tracks (its renderer is a stand-in), so no tap reaches [listener]. */
fun MapFragment.addOnMapClickListener(owner: CoroutineScope, listener: ActivityMapClickListener): Job = owner.launch { }

/** The sheet expanded (state 3). */
fun DisplaySettings.expand() {
    state = 3
}

/** The detail's photos, as the photo model holds them for the activity (the adapter keeps them). */
val UserActivityPhotosViewModel.photos get() = activityState

/** Images picked in the gallery (or handed back by the photo selection) join the activity's photos. */
fun UserActivityPhotosViewModel.addImages(uris: List<Uri>) {
    viewModelScope.launch { updateActivityPhotos { it + uris.map { uri -> ActivityPhoto(uri.toString(), uri.toString(), null, null) } } }
}

/** The camera is a host part and the detail never starts it with a file, so a taken picture brings nothing. */
fun UserActivityPhotosViewModel.onPictureTaken() = Timber.i("no picture from the camera")

/** The photo model's errors show as the detail's errors; its other events are the photo screen's. */
fun UserActivityDetailFragment.showGenericError(event: PhotoViewerEvent) {
    if (event is PhotoViewerEvent.Error) showGenericError(event.error)
}
