/*
 * Screen state holder that combines hint state, locations, recording status and selection flows
 * into StateFlows scoped to viewModelScope. One-off UI actions go through a buffered channel that
 * is exposed as events. The suspend methods choose between navigating to a geo object and starting
 * a peak log, based on the hint setting, the recording status and the gate. As a ResultCallback, a
 * success either opens the camera or requests permission, and a failure opens an add-POI sheet.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn

class PeakLogViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val trackingManager: TrackRepository,
    private val peakLogGate: PeakLogGate,
    private val settings: Settings,
    private val statusProvider: StatusProvider,
    private val activitiesSource: PreferenceStore,
    private val analytics: ConnectionState,
    private val activityLauncher: ActivityLauncher,
    private val tracksFlow: MultiStateHolder,
    private val settingsFlow: MultiStateHolder,
    private val sharedFlows: ActionHandler,
    private val store: ComponentLookup,
    private val repository: LocationFlow,
    private val config: PeakLogConfig,
    private val permissionLauncher: ActivityLauncher,
    holder: MultiStateHolder,
) : ViewModel(), ResultCallback {
    /**
     * The cast happens at construction, so a holder whose tertiary slot has another type throws
     * ClassCastException there.
     */
    private val analyticsTracker = holder.tertiary as AnalyticsTracker
    /**
     * A missing key defaults to false, so the hint coroutine in init runs only when true was
     * passed explicitly.
     */
    private val showPeakLogHint = savedStateHandle.get<Boolean>("showPeakLogHint") ?: false
    /**
     * Read through receiveAsFlow, each event reaches a single collector, and trySend fails instead
     * of suspending when the buffer is full.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    private val hintState = sharedFlows.state
    private val peakLogFlow = flow(PeakLogCollector(this, null, 15))
        .stateIn(viewModelScope, SharingModes.of(2), null)
    val locationState = FlowTransforms.transform(
        SheetCombiner(hintState, repository.locations(), LocationPairFunction.INSTANCE, 3),
        PeakDetailsFunction(null, this, 27)
    ).stateIn(viewModelScope, SharingModes.of(2), null)
    /**
     * Starts true and feeds both shouldShowHint and the navigation combiner started in init.
     */
    private val hintShown = MutableStateFlow(true)
    val shouldShowHint = SheetCombiner(hintShown, hintState, ShouldShowHintFunction(3, null, 1), 3)
    private val statusFlow = statusProvider.getStatus().stateIn(viewModelScope, SharingModes.DEFAULT, IdleStatus)
    /**
     * The initial value is false until the status provider's flow emits and maps to a status.
     */
    private val isRecordingActive = StatusMapping(statusFlow, 16).stateIn(viewModelScope, SharingModes.DEFAULT, false)
    val isLoggedIn = SheetCombiner(isRecordingActive, hintState, ShouldShowHintFunction(3, null, 0), 3)
        .stateIn(viewModelScope, SharingModes.DEFAULT, false)
    private val activitiesFlow = MutableStateFlow(IdleSelection)
    val activitySelectorFlow = activitiesFlow
    val earliestActivityDate = activitiesSource.positions()
    private val trackEvents = PresenterStates.stateOf(this, PresenterFunction(this, 0))
    private val selectedState = PresenterStates.stateOf(this, PresenterFunction(this, 1))
    private val activities = PresenterStates.stateOf(this, PresenterFunction(this, 2))
    val trackerUpdates = FlowTransforms.transform(analyticsTracker.updates(), ActionStateFunction(null, holder, 0))
    val trackerEntries = FlowTransforms.transform(analyticsTracker.entries(), ActionStateFunction(null, holder, 1))
        .stateIn(viewModelScope, SharingModes.of(3), emptyList())
    private val dialogState = PresenterStates.stateOf(this, PresenterFunction(this, 3))
    private val pendingNavigation = PresenterStates.stateOf(this, PresenterFunction(this, 4))

    init {
        // The point is null when hintState has no value or when the conversion yields null; in
        // either case no stats coroutine starts.
        val point = hintState.value?.let { GeoConversions.toPoint(it.location()) }
        if (point != null) {
            viewModelScope.launch(block = RecordingStatsFunction(this, point, null, 28))
        }
        if (showPeakLogHint) {
            viewModelScope.launch(block = HintDisplayFunction(this, null, 10))
        }
        (UtilityHelpers.buildCombined3(statusFlow, hintState, hintShown, NavigationFunction(this, null, 2))).launchIn(viewModelScope)
    }

    override fun onSuccess() {
        // The permission is checked at call time, so the event reflects the current grant.
        if (BackgroundUtils.checkPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            eventChannel.trySend(OpenCamera)
        } else {
            eventChannel.trySend(RequestCameraPermission)
        }
    }

    override fun onFailure() {
        // Only the first position is used, and with no positions the failure is ignored. The next
        // line casts dialogState, so any value other than AddPoiBottomSheetState throws
        // ClassCastException.
        val latLng = activitiesSource.positions().value.firstOrNull() ?: return
        (dialogState.value as AddPoiBottomSheetState)
            .eventSink(ShowAddPoiSheet(CreatePoiAction(UsageTrackingEventPOI.Source.TRACKING, latLng, null, emptyList())))
    }

    suspend fun addUriToCurrentActivity(uri: Uri?): Result<Unit> {
        // With no active tracking this returns a failed Result holding IllegalStateException
        // instead of throwing.
        val activityId = trackingManager.currentTracking().firstOrNull()?.id ?: return Result.failure(
            IllegalStateException("No currently tracking activity"))
        // Passes the uri to updateActivity for the current activity and returns that Result
        // unchanged.
        return trackingManager.updateActivity(activityId, DispatchingLambda2(uri, 17))
    }

    suspend fun requestStart(location: GeoObject): Boolean {
        // While the peakLogHint setting is true, no event is sent and false is returned.
        if (settings.peakLogHint.value) {
            return false
        }
        val event = NavigateToGeoObject(location)
        eventChannel.trySend(event)
        // The gate is acknowledged after the event is queued, even when trySend failed.
        peakLogGate.acknowledge()
        return true
    }

    suspend fun startTracking(location: GeoObject): Boolean {
        if (settings.peakLogHint.value) return false

        // When not recording, this navigates to the object. When recording, it starts a peak log
        // unless the gate is blocked. For example, recording with a blocked gate returns false and
        // sends nothing.
        if (!isRecordingActive.value) {
            eventChannel.trySend(NavigateToGeoObject(location))
            return true
        } else {
            if (peakLogGate.isBlocked()) return false
            eventChannel.trySend(StartPeakLog)
            return true
        }
    }
}
