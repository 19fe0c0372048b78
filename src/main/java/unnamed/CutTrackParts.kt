// Written from their caller (com.brinefen.tour.userActivity.ui.editTrack.CutTrackActivity): the cut screen's parts that no
// file of the tree holds. The screen is plain Material 3 over the view model's state (CutTrackState): the map with the
// whole track and the kept part above it, the kept part's distance and time, its elevation profile and a range slider
// whose two thumbs trim the start and the end; the toolbar's save asks once, then cuts. The activity's generated lambdas
// (ExtrasProducer 29, OnClickAdapter 2, MenuItemClickHandler 8) are written with the one mode it uses.
// Assumed, as no file shows them: the texts, the colours and widths of the lines, the map's sources' and layers' ids, and
// that the toolbar's save is enabled only while the track is loaded and not being saved.
package unnamed

import android.location.Location
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.brinefen.tour.R
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackActivity
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel
import dagger.hilt.EntryPoints
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/** The cut screen's state as the activity collects it (CutTrackViewModel.uiState). */
class UiStateFlow(private val flow: StateFlow<CutTrackState>) : StateFlow<CutTrackState> by flow

/** What the screen hands its state's eventSink. */
sealed interface CutTrackEvent {
    /** The thumbs moved: the first and last kept point. */
    data class SelectionChanged(val start: Int, val end: Int) : CutTrackEvent
    data object SaveClicked : CutTrackEvent
    data object SaveConfirmed : CutTrackEvent
    data object SaveDismissed : CutTrackEvent
}

/** What the view model asks of the activity: to show an error or to close. */
sealed interface CutTrackEffect {
    data class Error(val error: Throwable) : CutTrackEffect
    data object Close : CutTrackEffect
}

/** The track's profile: each point's distance from the start in metres and its height. */
data class CutTrackGraph(val distances: List<Double>, val altitudes: List<Double?>) : GraphModel {
    companion object {
        fun of(points: List<LocationSample>): CutTrackGraph {
            val distances = ArrayList<Double>(points.size)
            val result = FloatArray(1)
            points.forEachIndexed { index, point ->
                val previous = points.getOrNull(index - 1)
                if (previous != null) Location.distanceBetween(previous.latitude, previous.longitude, point.latitude, point.longitude, result)
                distances += (distances.lastOrNull() ?: 0.0) + if (previous != null) result[0].toDouble() else 0.0
            }
            return CutTrackGraph(distances, points.map { it.altitude })
        }
    }
}

/** The stored backups a cut reads (TrackStore's third slot): each activity's backup file in the store. */
class TrackBackupFiles(private val store: TrackStore) : TrackBackupSource {
    override suspend fun loadBackup(id: Long): TrackBackupContents? = withContext(Dispatchers.IO) {
        store.getExistingBackup(id)?.let { TrackBackupFile(it).readContents().getOrThrow() }
    }
}

/** The cut screen's view model as the activity's Hilt factory builds it: the track store and the activities. */
object CutTrackGraphs {
    @JvmStatic
    fun viewModel(graph: AppGraph, handle: androidx.lifecycle.SavedStateHandle): CutTrackViewModel {
        val store = ServiceFactory(graph, 0).trackStore()
        store.third = TrackBackupFiles(store)
        return CutTrackViewModel(handle, store, graph.userActivityDao, graph.settingsUnitFormatterProvider.get())
    }
}

/** Mode 29, the cut screen's: the activity's creation extras (its intent's extras are the view model's saved state). */
class ExtrasProducer(private val activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") mode: Byte) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}

/** The extras of the producer given, else the activity's (androidx's viewModels extrasProducer). */
class CreationExtrasProducer(private val producer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}

/** Mode 2, the cut screen's navigation icon: back. */
class OnClickAdapter(private val activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") mode: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

/** Mode 8, the cut screen's toolbar menu: its save. */
class MenuItemClickHandler(private val activity: CutTrackActivity, @Suppress("UNUSED_PARAMETER") mode: Byte) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return false
        activity.viewModel.onEvent(CutTrackEvent.SaveClicked)
        return true
    }
}

/** The lifecycle's coroutine scope (androidx.lifecycle's Lifecycle.coroutineScope). */
object LifecycleScope {
    @JvmStatic
    fun coroutineScope(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
}

/**
 * The cut screen's collector of its state and effects: the toolbar's save is enabled while a loaded track is not being
 * saved; an error shows as a toast, a close finishes the activity.
 */
class CutTrackStateCollector(
    private val activity: CutTrackActivity,
    private val flow: StateFlow<CutTrackState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") target: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            activity.viewModel.events.collect { effect ->
                when (effect) {
                    is CutTrackEffect.Error -> Toast.makeText(activity, R.string.error_occured, Toast.LENGTH_LONG).show()
                    CutTrackEffect.Close -> activity.finish()
                }
            }
        }
        flow.collect { state ->
            activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save)?.isEnabled =
                !state.isLoading && !state.isSaving && state.selection != null
        }
    }
}

/** Mode 0, the activity's compose content: the cut screen over its view model's state. */
class CutTrackContent(private val activity: CutTrackActivity, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        AppTheme { CutTrackScreen(activity, activity.viewModel) }
    }
}

@Composable
fun CutTrackScreen(activity: ComponentActivity, viewModel: CutTrackViewModel) {
    val state = viewModel.uiState.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val sink = state.eventSink as (CutTrackEvent) -> Unit
    @Suppress("UNCHECKED_CAST")
    val selection = state.selection as Pair<Int, Int>?
    val graph = state.graphModel as CutTrackGraph
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) { CutTrackMap(activity, viewModel) }
        if (state.isLoading || state.isSaving) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (selection != null) {
            Text(viewModel.summary(selection), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
            CutTrackProfile(graph, selection)
            RangeSlider(
                value = selection.first.toFloat()..selection.second.toFloat(),
                onValueChange = { sink(CutTrackEvent.SelectionChanged(it.start.roundToInt(), it.endInclusive.roundToInt())) },
                valueRange = 0f..graph.distances.lastIndex.toFloat(),
                modifier = Modifier.padding(16.dp, 0.dp),
            )
        }
    }
    if (state.isSaveConfirmationShown) {
        AlertDialog(
            onDismissRequest = { sink(CutTrackEvent.SaveDismissed) },
            confirmButton = { TextButton({ sink(CutTrackEvent.SaveConfirmed) }) { Text(stringResource(R.string.cut_track_save)) } },
            dismissButton = { TextButton({ sink(CutTrackEvent.SaveDismissed) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.cut_track_confirm_title)) },
            text = { Text(stringResource(R.string.cut_track_confirm_text)) },
        )
    }
}

/** Height over distance; the kept part is drawn over the whole track. */
@Composable
private fun CutTrackProfile(graph: CutTrackGraph, selection: Pair<Int, Int>) {
    val heights = graph.altitudes.map { it ?: 0.0 }
    val maxDistance = graph.distances.last().coerceAtLeast(1.0)
    val low = heights.min()
    val span = (heights.max() - low).coerceAtLeast(1.0)
    Canvas(Modifier.fillMaxWidth().height(120.dp).padding(16.dp, 8.dp)) {
        fun line(range: IntRange) = Path().apply {
            for (index in range) {
                val at = Offset((graph.distances[index] / maxDistance * size.width).toFloat(),
                    (size.height - (heights[index] - low) / span * size.height).toFloat())
                if (index == range.first) moveTo(at.x, at.y) else lineTo(at.x, at.y)
            }
        }
        drawPath(line(heights.indices), Color(0xFF9E9E9E), style = Stroke(width = 2.dp.toPx()))
        drawPath(line(selection.first..selection.second), Color(0xFF2E7D32), style = Stroke(width = 3.dp.toPx()))
    }
}

/** The app's map with the selected style: the whole track, the kept part over it (mapContent), the camera on the track's bounds. */
@Composable
private fun CutTrackMap(activity: ComponentActivity, viewModel: CutTrackViewModel) {
    val graph = remember(activity) { EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java) }
    val mapView = AppMapView(activity, graph, remember(activity) { mutableStateOf<Any?>(null) })
    LaunchedEffect(mapView) {
        val map = awaitMap(mapView)
        val styleUrl = graph.mapStyleRepository().getProfileFlow().first().style.styleUrl
        val style = suspendCoroutineUninterceptedOrReturn { StyleLoader.loadStyle(map, styleUrl, it) } as Style
        var fitted = false
        viewModel.uiState.collect { state ->
            @Suppress("UNCHECKED_CAST")
            val lines = state.mapContent as List<List<LocationSample>>
            if (lines.size == 2) CutTrackLayers.draw(style, lines[0], lines[1])
            val bounds = state.trackBounds
            if (bounds != null && !fitted) {
                fitted = true
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.from(bounds.top.toDouble(), bounds.right.toDouble(), bounds.bottom.toDouble(), bounds.left.toDouble()), 48))
            }
        }
    }
}

object CutTrackLayers {
    const val TRACK_ID = "cutTrackWhole"
    const val KEPT_ID = "cutTrackKept"

    fun draw(style: Style, track: List<LocationSample>, kept: List<LocationSample>) {
        line(style, TRACK_ID, track, "#9E9E9E")
        line(style, KEPT_ID, kept, "#2E7D32")
    }

    private fun line(style: Style, id: String, points: List<LocationSample>, color: String) {
        val source = style.getSourceAs(id) ?: GeoJsonSource(id).also { style.addSource(it) }
        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(points.map { Point.fromLngLat(it.longitude, it.latitude) })))
        if (style.getLayer(id) == null) {
            style.addLayer(LineLayer(id, id).withProperties(PropertyFactory.lineColor(color), PropertyFactory.lineWidth(4f)))
        }
    }
}
