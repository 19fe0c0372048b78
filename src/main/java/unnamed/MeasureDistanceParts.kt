// Written from their callers (UtilMeasureDistanceBottomSheetFragment, MeasureDistanceViewModel, MeasureDistanceContentLambda):
// the distance-measuring sheet's pieces in no file. The view model's state, events and actions as it builds and reads
// them; the fragment's view-model lazy (its producers by the modes it passes: 4 the fragment as owner, 5 the wrapped
// producer, 17 the store, 18 the extras, 10 the factory); its collectors (0 the state's markers and line on the map,
// 1 the view model's actions); a map tap as the next point; the sheet's content and height. The library calls the
// fragment names under shrunk names (the composable lambda, the flow's onEach) are written as those calls.
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.brinefen.tour.R
import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The view model's state: the two points and, once both exist, their distance (in the user's units) and bearing. */
data class MeasureDistanceState(
    val startPoint: GeoLocation?,
    val endPoint: GeoLocation?,
    val measurement: Measurement?,
) {
    data class Measurement(val distance: FormattedValue, val bearing: Int)
}

/** What the sheet tells the view model. */
sealed interface MeasureDistanceEvent {
    data class PointAdded(val point: GeoLocation) : MeasureDistanceEvent
    data class StartPointChanged(val point: GeoLocation) : MeasureDistanceEvent
    data class EndPointChanged(val point: GeoLocation) : MeasureDistanceEvent
    data object UseCurrentLocation : MeasureDistanceEvent
    data object LocationUnavailable : MeasureDistanceEvent
}

/** What the view model asks of the sheet. */
sealed interface MeasureDistanceAction {
    data object RequestLocationPermission : MeasureDistanceAction
    data object OpenLocationSettings : MeasureDistanceAction
}

/** A platform fix as a map point. */
fun LocationPoint(location: Location): LocationPoint = LatLng2(location.latitude, location.longitude)

/** The device's newest last known fix of its location providers (a host's part: the platform's location manager). */
class LastLocationRepository(private val context: Context) {
    fun getLastLocation(): Location? = newestLastKnownLocation(context)

    /** The newest last known fix as it stands when read (the activity profile's worker reads its value). */
    val latestLocation: StateFlow<Location?> get() = MutableStateFlow(getLastLocation())
}

/** Declared by the sheet, never set or read. */
interface ScreenNavigator

/** Compose's composable lambda instance, as the fragment builds its content. */
fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** The flow with [action] run on each value (the library's onEach). */
fun <T> Flow2(flow: Flow<T>, action: suspend (T) -> Unit, mode: Int): Flow<T> = flow.onEach(action)

/** 4: the fragment itself as the view model's owner; 5: the owner the wrapped producer gives. */
@Suppress("UNCHECKED_CAST")
fun ViewModelProviderLambda(target: Any, mode: Int): () -> ViewModelStoreOwner =
    if (mode == 4) { { target as ViewModelStoreOwner } } else { { (target as () -> ViewModelStoreOwner).invoke() } }

/** 17: the owner's view model store; 18: the owner's creation extras. */
class MeasureViewModelStoreProvider<T>(private val owner: Lazy<ViewModelStoreOwner>, private val mode: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (mode == 17) owner.value.viewModelStore
        else (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty) as T
}

/** 10: the owner's default factory, else the fragment's. */
class MeasureFactoryProvider(
    private val fragment: UtilMeasureDistanceBottomSheetFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val mode: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

/**
 * 0: the state's points as the start and finish markers (each replaced by its id, not while the sheet is
 * initialized) and, once both exist, the line between them; 1: the view model's actions (the location permission's
 * prompt, the location settings).
 */
class MeasureDistanceSuspendLambda(
    private val fragment: UtilMeasureDistanceBottomSheetFragment,
    completion: Any?,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (mode == 1) {
            when (value as MeasureDistanceAction) {
                MeasureDistanceAction.RequestLocationPermission -> fragment.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 0)
                MeasureDistanceAction.OpenLocationSettings ->
                    fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            return
        }
        val state = value as MeasureDistanceState
        val start = state.startPoint?.let { LatLng2(it.latitude, it.longitude) }
        val finish = state.endPoint?.let { LatLng2(it.latitude, it.longitude) }
        if (start != null && !fragment.initialized) {
            fragment.mapContent = fragment.mapContent.filterNot { it.id == "startPositionMarker" } +
                MarkerOptions("startPositionMarker", ResourceRef(R.drawable.ic_start_marker), start, null, null, null, 3.0f, null)
        }
        if (finish != null && !fragment.initialized) {
            fragment.mapContent = fragment.mapContent.filterNot { it.id == "finishPositionMarker" } +
                MarkerOptions("finishPositionMarker", ResourceRef(R.drawable.ic_finish_marker), finish, null, null, null, 3.0f, null)
        }
        if (start != null && finish != null) {
            fragment.mapContent = fragment.mapContent.filterNot { it.id == "lineId" } +
                SingleTrack("lineId", ToolCategory.MeasureDistance, listOf(start, finish))
        }
    }
}

/** A tap on the map is the next point (the view model fills the start, then the finish). */
fun MapClickListener(fragment: UtilMeasureDistanceBottomSheetFragment): MapCameraController.CameraMoveCallback =
    object : MapCameraController.CameraMoveCallback {
        override suspend fun handle(point: LatLng2): Boolean {
            fragment.viewModel.sendEvent(MeasureDistanceEvent.PointAdded(point))
            return true
        }
    }

/** The content's measured size: the sheet's peek height is the content's height. */
class MeasureDistanceSheetHeight(private val fragment: UtilMeasureDistanceBottomSheetFragment) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        fragment.bottomSheet { peekHeight = size.height }
    }
}

/**
 * The sheet's content: the two points (or the hint to tap them), their distance and bearing. The distance comes
 * formatted in the state, so [unitFormatter] is not read.
 */
object MeasureDistanceViews {
    @Composable
    @JvmStatic
    fun content(state: MeasureDistanceState, unitFormatter: Booleans, modifier: Modifier = Modifier) {
        Column(modifier.padding(16.dp)) {
            Text(stringResource(R.string.title_measure_distance), style = MaterialTheme.typography.titleMedium)
            val point = { p: GeoLocation? -> p?.let { "%.5f, %.5f".format(it.latitude, it.longitude) } }
            Text(point(state.startPoint) ?: stringResource(R.string.measure_distance_tap_start))
            Text(point(state.endPoint) ?: stringResource(R.string.measure_distance_tap_finish))
            state.measurement?.let {
                Text(stringResource(R.string.measure_distance_result, it.distance.toText(), it.bearing))
            }
        }
    }
}
