/*
 * Backs an offline map area detail screen. It eagerly collects the area, the selected map style
 * and the track state, and uiState combines them under Compose into one OfflineAreaDetailState.
 * Name edits land in nameState, which is debounced and saved after 300 ms of quiet, while
 * onConfirm saves the current name immediately in the session scope. Both paths go through
 * saveName, which trims the name and skips empty or unchanged names.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.maps.ui.offline.detail.OfflineAreaDetailEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

@Suppress("LongParameterList")
class OfflineAreaDetailViewModel(
    private val areaId: Long,
    private val repository: OfflineAreaRepository,
    private val settings: SettingsStore,
    private val units: MapsSettings?,
    private val analytics: AnalyticsTracker2,
    private val scope: SessionScope,
) : BaseNode() {

    @AssistedViewModelFactory
    interface Factory {
        fun create(areaId: Long): OfflineAreaDetailViewModel
    }

    /**
     * Because sharing is eager, collection begins when the view model is built, and the state
     * stays null until the repository emits.
     */
    private val areaFlow = repository.observeArea(areaId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val nameFlow = SelectedMapStyleFlow(repository.observeMapStyle(), this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The state holds TrackLoading until the track flow emits.
     */
    private val trackFlow = TrackStateFlow(repository.observeTrack(areaId))
        .stateIn(viewModelScope, SharingStarted.Eagerly, TrackLoading)

    val nameState = MutableStateFlow<String?>(null)
    val mapUriState = MutableStateFlow<Uri?>(null)
    val resultState = MutableStateFlow<AreaDetailResult?>(null)
    private val eventSink: (OfflineAreaDetailEvent) -> Unit = this::onEvent

    /**
     * filterNotNull drops the initial null, and debounce passes only the last name in a burst of
     * edits to saveName.
     */
    init {
        nameState
            .filterNotNull()
            .debounce(DEBOUNCE_DURATION)
            .onEach(this::saveName)
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): OfflineAreaDetailState {
        val area by areaFlow.collectAsState()
        // A style id with no matching entry in this list falls back to the id itself.
        val mapsUser by settings.observeMapStyles().collectAsState()

        // Falls back to the raw style id when no matching style is known
        val mapStyle: String? = nameFlow
            .collectAsState().value
            ?.value
            ?.let { mapStyleId ->
                mapsUser.find { it.database == mapStyleId }?.url ?: mapStyleId
            }

        val name = area?.name

        val mapUri = mapUriState.collectAsState().value

        val scale = area?.let {
            val latLngBounds = it.bounds
            // Example: a box from 0 to 1 degree in both longitude and latitude gives deltaLong and
            // deltaMercatorY of about 0.01745 each, so the ratio is about 1.0; it grows smaller
            // nearer the poles.
            val deltaLong = Math.toRadians(latLngBounds.longEast - latLngBounds.longWest)

            val phi1 = Math.toRadians(latLngBounds.latNorth)
            val phi2 = Math.toRadians(latLngBounds.latSouth)

            // Difference in Mercator Y coordinate across the bounds
            val deltaMercatorY = ln(tan(PI / 4 + phi1 / 2)) - ln(tan(PI / 4 + phi2 / 2))

            // Ratio of longitude span to Mercator Y span; null for degenerate bounds
            if (deltaLong > 0 && deltaMercatorY > 0) (deltaLong / deltaMercatorY).toFloat() else null
        }

        val track = trackFlow.collectAsState().value
        val result = resultState.collectAsState().value
        return OfflineAreaDetailState(
            mapStyle = mapStyle,
            name = name,
            mapUri = mapUri,
            kmPerPixel = scale,
            track = track,
            result = result,
            eventSink = eventSink,
        )
    }

    override fun onConfirm() {
        // Nothing is saved if no name has been entered yet.
        val value = nameState.value ?: return
        scope.launch {
            saveName(value)
        }
    }

    private suspend fun saveName(name: String) {
        val trimmedName = name.trim()
        if (trimmedName.isEmpty()) return
        // Example: " Lake " trims to "Lake" and is not sent again if the area already has that
        // name.
        if (trimmedName == areaFlow.value?.name) return
        // A failure is only logged, and resultState is left untouched.
        repository.rename(areaId, trimmedName)
            .onFailure {
                Timber.w(it, "Unable to rename offline area")
            }
    }

    private var pendingJob: Job? = null
    private var isRenaming: Boolean = false


    companion object {
        private val DEBOUNCE_DURATION = 300.milliseconds
    }
}
