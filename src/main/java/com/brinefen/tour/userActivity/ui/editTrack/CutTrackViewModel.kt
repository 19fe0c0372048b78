// Written from its caller (CutTrackActivity: the view model of its Hilt factory, whose uiState it collects) and the
// screen's state (unnamed.CutTrackState): cutting a stored activity's track. The points are the activity's track backup
// (TrackStore, where the recording keeps them); the selection starts at the whole track. Saving cuts the backup to the
// selection (TrackStore.runInBackground) and stores the activity's figures of the kept points again (processed as the
// deleted activities' restore and the server elevation do), then the screen closes.
// Assumed, as no file shows them: the intent's key of the activity id ("KEY_ACTIVITY_ID", as the older copy reads it), a
// confirmation before the cut (the state's isSaveConfirmationShown), a cut backup can't come back (isRestorableAfterSave).
package com.brinefen.tour.userActivity.ui.editTrack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.CutTrackEffect
import unnamed.CutTrackEvent
import unnamed.CutTrackGraph
import unnamed.CutTrackState
import unnamed.LocationSample
import unnamed.RecordedTrackProcessor
import androidx.compose.ui.geometry.Rect
import unnamed.SportType
import unnamed.TrackPointConversions
import unnamed.TrackProcessingMode
import unnamed.TrackStore
import unnamed.TrackUpdate
import unnamed.TrackedActivity
import unnamed.TrackedActivityStore
import unnamed.UiStateFlow
import unnamed.UnitFormatterProvider
import unnamed.UserActivityDao
import unnamed.UserActivityEntity

class CutTrackViewModel(
    savedStateHandle: SavedStateHandle,
    private val trackStore: TrackStore,
    private val activities: UserActivityDao,
    private val units: UnitFormatterProvider,
) : ViewModel() {

    val activityId: Long = savedStateHandle.get<Long>(KEY_ACTIVITY_ID)!!

    /** The backup's points; empty until they are loaded. */
    private var points: List<LocationSample> = emptyList()

    private val effects = Channel<CutTrackEffect>(Channel.BUFFERED)
    val events: Flow<CutTrackEffect> = effects.receiveAsFlow()

    private val state = MutableStateFlow(
        CutTrackState(true, false, false, false, "", null, emptyList<Any>(), CutTrackGraph(emptyList(), emptyList()), null, ::onEvent),
    )

    @JvmField
    val uiState = UiStateFlow(state)

    init {
        viewModelScope.launch {
            runCatching {
                val loaded = withContext(Dispatchers.IO) { trackStore.readBackup(activityId) }.getOrThrow().toTrackpointRecords()
                require(loaded.size >= 2) { "User activity needs at least 2 points but was ${loaded.size}" }
                loaded
            }.onSuccess { loaded ->
                points = loaded
                val bounds = Rect(loaded.minOf { it.longitude }.toFloat(), loaded.maxOf { it.latitude }.toFloat(),
                    loaded.maxOf { it.longitude }.toFloat(), loaded.minOf { it.latitude }.toFloat())
                state.update { select(it.copy(isLoading = false, graphModel = CutTrackGraph.of(loaded), trackBounds = bounds), 0, loaded.lastIndex) }
            }.onFailure {
                Timber.e(it, "Unable to load track points for %s", activityId)
                state.update { state -> state.copy(isLoading = false) }
                effects.send(CutTrackEffect.Error(it))
                effects.send(CutTrackEffect.Close)
            }
        }
    }

    /** The distance and time of the kept points, in the user's units. */
    fun summary(selection: Pair<Int, Int>): String {
        val graph = state.value.graphModel as CutTrackGraph
        val meters = graph.distances[selection.second] - graph.distances[selection.first]
        val seconds = (points[selection.second].timestamp - points[selection.first].timestamp) / 1000
        return units.formatter().value.formatDistance(meters).toText() + " · " + unnamed.Booleans.formatDuration(seconds)
    }

    fun onEvent(event: CutTrackEvent) {
        when (event) {
            is CutTrackEvent.SelectionChanged ->
                if (event.start < event.end) state.update { select(it, event.start, event.end) }
            CutTrackEvent.SaveClicked -> if (!state.value.isLoading) state.update { it.copy(isSaveConfirmationShown = true) }
            CutTrackEvent.SaveDismissed -> state.update { it.copy(isSaveConfirmationShown = false) }
            CutTrackEvent.SaveConfirmed -> save()
        }
    }

    /** The kept points [start] to [end]: the selection, and the map's lines (the whole track, the kept part). */
    private fun select(state: CutTrackState, start: Int, end: Int) =
        state.copy(selection = start to end, mapContent = listOf(points, points.subList(start, end + 1)))

    private fun save() {
        val (start, end) = state.value.selection ?: return
        start as Int
        end as Int
        state.update { it.copy(isSaveConfirmationShown = false, isSaving = true) }
        viewModelScope.launch {
            val result = runCatching {
                val kept = points.subList(start, end + 1)
                val stored = activities.getUserActivityById(activityId) as UserActivityEntity?
                    ?: throw IllegalStateException("No activity with internal id $activityId found")
                trackStore.runInBackground(activityId, TrackedActivity(kept)).getOrThrow()
                val track = RecordedTrackProcessor().process(TrackPointConversions.toTrackPoints(kept).orEmpty(), SportType.HIKING,
                    TrackProcessingMode.FilterAndSmoothen).getOrThrow()
                TrackedActivityStore(activities).saveTrack(activityId, TrackUpdate(track, null, null, stored.flags)).getOrThrow()
            }
            state.update { it.copy(isSaving = false) }
            result.onSuccess { effects.send(CutTrackEffect.Close) }.onFailure {
                Timber.e(it, "Unable to cut track of %s", activityId)
                effects.send(CutTrackEffect.Error(it))
            }
        }
    }

    companion object {
        const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
    }
}
