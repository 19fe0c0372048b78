// Written from its caller, TrackingFragment (and the tab's written collectors and contents): the tracking tab's view
// model. The fragment names it PeakLogViewModel, but the tree's PeakLogViewModel holds none of the nine states the
// fragment reads (another shape under one generated name), so this one carries the fragment's shape under its own
// name, built by the screens' view-model component (ScreenViewModelComponent). Its states come from the graph's track recorder (the tracking service's status and points); the tab's
// commands go to the tracking service (TrackingServiceLauncher), which hands them to the recorder.
// Assumed where no file shows it: which state drives which view (see the collectors), the warning and sheet shown
// while location access is missing, and the label texts.
package com.brinefen.tour.tracking.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.brinefen.tracking_library.TrackingFlowManager
import com.brinefen.shared.tracking.impl.trackingService.PauseCommand
import com.brinefen.shared.tracking.impl.trackingService.StartCommand
import com.brinefen.shared.tracking.impl.trackingService.StopCommand
import com.brinefen.shared.tracking.impl.trackingService.TrackingServiceLauncher
import com.brinefen.tour.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.room.RoomDatabase
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import unnamed.ActiveStatus
import unnamed.AddPoiSheetPresenter
import unnamed.POIUploadScheduler
import unnamed.AuthenticationRepository
import unnamed.Coordinate
import unnamed.CreatePoiAction
import unnamed.ShowAddPoiSheet
import unnamed.IdleStatus
import unnamed.LocationDisplayState
import unnamed.LocationTrackRecorder
import unnamed.PausedStatus
import unnamed.RecordedTrackLine
import unnamed.SportType
import unnamed.TrackingPhotos
import unnamed.TrackingStatus
import unnamed.UnitFormatter
import unnamed.UnitFormatterProvider
import unnamed.asText

class TrackingViewModel(
    private val context: Context,
    private val recorder: LocationTrackRecorder,
    /** Whether the user holds a paid plan (the billing delegate's answer): the quick menu's PRO entries depend on it. */
    val isPaid: StateFlow<Boolean>,
    /** The units of the user's settings, as the tracking notification writes its values in. */
    private val units: UnitFormatterProvider,
    /** The title of the tour the recording follows (the tour repository's followed tour). */
    followedTour: Flow<String?>,
    /** Where the add-POI sheet stores a new POI (TourenDatabase), and whose it is (the signed-in user). */
    database: RoomDatabase,
    session: AuthenticationRepository,
) : ViewModel() {

    /** Idle, recording or paused: the primary button's action and label, and the stop button. */
    val trackingState: StateFlow<TrackingStatus> = recorder.state

    /** The same status, read for the height of the statistics panel. */
    val layoutState: StateFlow<TrackingStatus> = recorder.state

    /** Whether location access is granted; checked again when the permission request answers. */
    private val locationGranted = MutableStateFlow(hasLocationPermission())

    /** The sheet that asks for location access, shown while it is missing (null once granted). */
    val bottomSheetState: StateFlow<Int?> = locationGranted.map { granted -> if (granted) null else R.string.tracking_location_needed }
        .stateIn(viewModelScope, SharingStarted.Eagerly, if (locationGranted.value) null else R.string.tracking_location_needed)

    /** The warning over the statistics: no location access, or recording without a fix yet. */
    val warningState: StateFlow<Int?> = combine(locationGranted, recorder.state, recorder.points) { granted, status, points ->
        when {
            !granted -> R.string.tracking_warning_no_permission
            status is ActiveStatus && points.isEmpty() -> R.string.tracking_warning_no_fix
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The reference tour the recording follows: its title, none without one. */
    val goalState: StateFlow<String?> = followedTour.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val quickMenuState = MutableStateFlow(false)

    /** The sport the recording is for (its statistics' moving rule). */
    val trackTypeState: StateFlow<SportType> = recorder.sport

    /** The recorded line, as the tab's map content. */
    val rendererState: StateFlow<List<RecordedTrackLine>> = recorder.points
        .map { points -> if (points.size < 2) emptyList() else listOf(RecordedTrackLine(points)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The recording's summary (distance and duration) as the tab's header shows it. */
    val locationDisplay: StateFlow<LocationDisplayState> = MutableStateFlow(
        LocationDisplayState(
            combine(recorder.points, recorder.state, units.formatter()) { _, _, _ -> summary() }
                .stateIn(viewModelScope, SharingStarted.Eagerly, summary()),
        ),
    )

    private fun summary(): String {
        val distance = units.formatter().value.formatDistance(recorder.distanceMeters())
        return distance.asText() + " · " + UnitFormatter.formatDuration(recorder.elapsedSeconds(), true).asText()
    }

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun onLocationPermissionResult() {
        locationGranted.value = hasLocationPermission()
    }

    /** The primary button: start when idle, pause while recording, resume when paused (a start resumes). */
    fun onPrimaryAction() {
        when (trackingState.value) {
            is ActiveStatus -> TrackingServiceLauncher.sendCommand(context, PauseCommand)
            is PausedStatus, IdleStatus -> TrackingServiceLauncher.sendCommand(context, StartCommand)
        }
    }

    fun onStop() {
        if (trackingState.value != IdleStatus) TrackingServiceLauncher.sendCommand(context, StopCommand)
    }

    fun selectSport(sport: SportType) {
        recorder.sport.value = sport
    }

    fun toggleQuickMenu() {
        quickMenuState.value = !quickMenuState.value
    }

    /** The quick menu's add-POI sheet. */
    val addPoiSheet = AddPoiSheetPresenter(database, session, viewModelScope, POIUploadScheduler(context))

    private val photos = TrackingPhotos(context, database)

    /** Stores a photo taken during the recording with the recording's activity, at its latest position; with no recording nothing is stored. */
    suspend fun addPhoto(uri: Uri) {
        val activityId = TrackingFlowManager.TrackingStatusManager(recorder).currentTrackBackupId() ?: return
        photos.add(activityId, uri, recorder.points.value.lastOrNull())
    }

    /** Opens the add-POI sheet at the recording's latest position; with no recorded position nothing happens. */
    fun addPoi() {
        val point = recorder.points.value.lastOrNull() ?: return
        addPoiSheet.state.value.eventSink(
            ShowAddPoiSheet(CreatePoiAction(UsageTrackingEventPOI.Source.TRACKING, Coordinate(point.latitude, point.longitude), null, emptyList())),
        )
    }
}
