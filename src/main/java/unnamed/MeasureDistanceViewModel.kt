/*
 * Lets the user choose two geographic points and shows the distance and bearing between them.
 * Events from the base view model are handled in init. Adding a point fills the start slot first
 * and then the end slot, while the change events replace one slot directly. A current-location
 * request first checks permission and dispatches actions that ask for permission or open the
 * location settings. measurementState recomputes whenever either point changes, and uiState
 * collects all three flows inside composition into one MeasureDistanceState.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class MeasureDistanceViewModel(
    private val lastLocationRepository: LastLocationRepository,
    @JvmField val unitFormatter: UnitFormatter,
    private val context: Context
) : ActionStateViewModel<MeasureDistanceState, MeasureDistanceAction, MeasureDistanceEvent>() {

    private val startPointState = MutableStateFlow<GeoLocation?>(null)
    private val endPointState = MutableStateFlow<GeoLocation?>(null)
    /**
     * filterNotNull holds back the combine until both points have been set at least once, so the
     * measurement stays null until then. The bearing is rounded to whole degrees, so 87.6 becomes
     * 88.
     */
    private val measurementState = combine(
        startPointState.filterNotNull(),
        endPointState.filterNotNull()
    ) { start, end ->
        MeasureDistanceState.Measurement(
            distance = unitFormatter.formatDistance(
                haversineDistance(start.latitude, start.longitude, null, end.latitude, end.longitude, null)
            ),
            bearing = start.bearing(end).roundToInt()
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        events.onEach { event ->
            when (event) {
                is MeasureDistanceEvent.PointAdded -> {
                    // Once both slots are filled, further PointAdded events are ignored; only
                    // StartPointChanged or EndPointChanged can replace a point after that.
                    if (startPointState.value == null)
                        startPointState.value = event.point
                    else if (endPointState.value == null)
                        endPointState.value = event.point
                }
                is MeasureDistanceEvent.StartPointChanged -> startPointState.value = event.point
                is MeasureDistanceEvent.EndPointChanged -> endPointState.value = event.point
                MeasureDistanceEvent.UseCurrentLocation -> {
                    // Either a fine or a coarse location grant is enough to continue.
                    val hasLocationPermission = arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    ).any {
                        ContextCompat.checkSelfPermission(
                            context,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (!hasLocationPermission) {
                        // Dispatches the permission request and stops handling this event without
                        // reading any location.
                        dispatch(MeasureDistanceAction.RequestLocationPermission)
                        return@onEach
                    }

                    // When no last location is known, the event is dropped without any feedback;
                    // opening the settings only happens through the separate LocationUnavailable
                    // event.
                    val location = lastLocationRepository.getLastLocation()
                        ?: return@onEach
                    // Wrapped so that it can be stored in the GeoLocation slots like any other
                    // chosen point.
                    val point = LocationPoint(location)

                    // Uses the same start-then-end filling order as PointAdded.
                    if (startPointState.value == null)
                        startPointState.value = point
                    else if (endPointState.value == null)
                        endPointState.value = point
                }
                MeasureDistanceEvent.LocationUnavailable -> {
                    dispatch(MeasureDistanceAction.OpenLocationSettings)
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each collectAsState subscribes within composition, so the composable recomposes whenever any
     * of the three flows emits.
     */
    @Composable
    override fun uiState() = MeasureDistanceState(
        startPoint = startPointState.collectAsState().value,
        endPoint = endPointState.collectAsState().value,
        measurement = measurementState.collectAsState().value,
    )
}
