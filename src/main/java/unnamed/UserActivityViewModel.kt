/*
 * Loads one activity's track at construction and exposes it as Compose state for a track-cutting
 * screen. loadTrack fills private flows for the loaded track, the highlight pair and the loading
 * flag. uiState collects these together with settings flows and rebuilds derived options and chart
 * data only when their inputs change. A load failure is logged and turned into a failure effect
 * followed by a close effect. Instances come from the assisted Factory, which supplies the
 * activity id.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class UserActivityViewModel @AssistedInject constructor(
    @Assisted val activityId: Long,
    private val repository: CutTrackRepository,
    private val cutTrackSource: LocationFlow,
    private val sessionSource: SettingsStore,
) : BaseNode() {
    /**
     * Stays null until loading succeeds. While null, cutting is disabled, slopes are null and the
     * lists are empty.
     */
    private val loadedTrack = MutableStateFlow<TrackPoints?>(null)
    /**
     * Seeded from the loaded track's startEndHighlight and exposed as startSlopePoint.
     */
    private val highlight = MutableStateFlow<Pair<Int, Int>?>(null)
    private val isLoading = MutableStateFlow(true)
    private val isStartSelected = MutableStateFlow(false)
    private val isEndSelected = MutableStateFlow(false)

    /**
     * Created once, so every emitted state carries the same handler instance.
     */
    private val eventHandler = ::onEvent

    init {
        viewModelScope.launch { loadTrack() }
    }

    @Composable
    override fun uiState(): CutTrackState {
        val loaded = loadedTrack.collectAsState().value
        val startDragged = highlight.collectAsState().value
        val cutSettings = cutTrackSource.data.collectAsState().value
        // remember has no keys here, so the session is read once and later store changes do not
        // reach this state.
        val session = remember { sessionSource.data.value.account.session }
        val points = loaded?.adjustedPoints ?: emptyList()
        // Rebuilt only when the adjusted points or cut settings change. The formatter lambdas
        // capture that cutSettings value.
        val cutTrackOptions = remember(points, cutSettings) {
            CutTrackOptions(
                points,
                cutSettings.units.system,
                { cutSettings.formatDistance(it) },
                { cutSettings.formatElevation(it) },
                { cutSettings.formatDuration(it) },
                null,
                emptyList(),
            )
        }
        // Recomputed when the track or highlight changes, and an empty list until a track is
        // loaded.
        val chart = remember(loaded, startDragged) {
            loaded?.let {
                splitTrack(it.originalPoints, selectedIndices(it.originalPoints, startDragged, it.adjustedPoints))
            } ?: emptyList()
        }

        // isCutEnabled needs both a loaded track and an editable source.
        return CutTrackState(
            isLoading = isLoading.collectAsState().value,
            isStartSelected = isStartSelected.collectAsState().value,
            isEndSelected = isEndSelected.collectAsState().value,
            isCutEnabled = loaded != null && loaded.source.isEditable,
            lowPowerMode = session,
            slopes = loaded?.adjustedTimes,
            chart = chart,
            cutTrackOptions = cutTrackOptions,
            startSlopePoint = startDragged,
            eventHandler = eventHandler,
        )
    }

    private suspend fun loadTrack() {
        // mapCatching turns a thrown require into a failed Result. For example, a one-point track
        // reaches onFailure just like a repository error.
        repository.loadTrackPoints(activityId).mapCatching { loaded ->
            require(loaded.points.size >= 2) { "User activity needs at least 2 points but was ${loaded.points.size}" }
            val sortedPoints = adjustPoints(loaded.points)
            val sortedTimes = calculateTimes(loaded.points)
            // A stored cutRange decides the highlight. Without one, defaultHighlight derives it
            // from the adjusted points.
            val highlighted = loaded.cutRange?.let { highlightFor(sortedPoints, it) } ?: defaultHighlight(sortedPoints)
            TrackPoints(
                originalPoints = loaded.points,
                adjustedPoints = sortedPoints,
                adjustedTimes = sortedTimes,
                source = loaded,
                startEndHighlight = highlighted,
            )
        }.onSuccess {
            highlight.value = it.startEndHighlight
            loadedTrack.value = it
        }.onFailure {
            Timber.e(it, "Unable to load track points for %s", activityId)
            // The calls run in sequence, so the failure effect is always sent before the close
            // effect.
            sendEvent(LoadFailedEffect(it))
            sendEvent(CloseEffect)
        }
        // Runs after either branch, so the loading flag clears on both success and failure.
        isLoading.value = false
    }

    @AssistedFactory
    interface Factory {
        fun create(activityId: Long): UserActivityViewModel
    }
}
