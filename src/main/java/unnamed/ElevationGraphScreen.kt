// Written from their caller (com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment): the elevation profile
// sheet's parts that no file of the tree holds. What the sheet shows is plain Material 3 over the holder's state
// (ElevationGraphContent): the totals, the profile as a line of height over distance (a tap picks the nearest point,
// whose details show below it) and a close button.
package unnamed

import android.os.Bundle
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** What the fragment's injection hands it beside its view model; the fragment reads nothing of it. */
interface ElevationGraphDependency

/** The sheet opens half expanded, at 60 % of the screen. */
class ElevationGraphSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = 6
        settings.visible = true
        settings.enabled = true
        settings.scale = 0.6f
        settings.animated = true
    }
}

/**
 * 0: the profile's source (the arguments' "source"); 1: the arguments' "options" (none are given yet); 2: the view
 * model's creation extras, whose callback builds it for the source.
 */
class ElevationGraphProviders<R>(private val fragment: ElevationGraphFragment, private val mode: Int) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (mode) {
        0 -> BundleCompat.getParcelable(fragment.requireArguments(), "source", ElevationGraphSource::class.java)!!
        1 -> fragment.requireArguments().getBundle("options") ?: Bundle.EMPTY
        else -> fragment.defaultViewModelCreationExtras.withCreationCallback<ElevationGraphStateHolder.Factory> { factory ->
            factory.create(fragment.source)
        }
    } as R
}

/** A tap on the map while the profile shows closes it. */
class ElevationGraphMapClickListener(private val fragment: ElevationGraphFragment) : MapCameraController.CameraMoveCallback {
    override suspend fun handle(point: LatLng2): Boolean {
        if (fragment.view != null) fragment.findNavController().popBackStack()
        return true
    }
}

/** The flow with [action] run on each value. */
class FlowWithAction(private val flow: Flow<Any?>, private val action: suspend (Any?) -> Unit, mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.onEach(action).collect(collector)
}

/** The screen's events: the close button leaves the profile. */
class ElevationGraphEventHandler(private val fragment: ElevationGraphFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event == ElevationGraphClose) fragment.findNavController().popBackStack()
    }
}

/**
 * Collects while the view is started. 0: the profile's track as a line on the map, with its start and end; 1 (the
 * chart's entries) and 2 (the loaded data) leave the map as it is: the sheet's chart shows them.
 */
class ElevationGraphCollectBlock(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: ElevationGraphFragment,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { value ->
            if (mode != 0) return@collect
            val points = (value as List<*>).filterIsInstance<TrackPoint>().map { Coordinate(it.latitude, it.longitude) }
            fragment.mapContent = fragment.mapContent.filter { it.id != "elevationGraphTrack" } +
                listOfNotNull(SingleTrack("elevationGraphTrack", ToolCategory.Planning, points, true, true).takeIf { points.size >= 2 })
        }
    }
}

/** The sheet's content: the holder's state as it composes it. */
class ElevationGraphComposeContent(private val viewModel: ElevationGraphStateHolder) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        when (val state = viewModel.state.collectAsState().value) {
            is ElevationGraphContent -> Column(Modifier.padding(16.dp)) {
                val summary = state.summary
                Text(listOf(summary.distance, summary.ascent, summary.duration).joinToString(" · ") { it.toText() },
                    style = MaterialTheme.typography.titleMedium)
                ElevationLine(state)
                state.pointDetails?.let { details ->
                    Text(listOfNotNull(details.altitude, details.distance, details.speed, details.time, details.heartRate,
                        details.power, details.grade).joinToString(" · ") { it.toText() })
                }
                TextButton(onClick = { state.eventSink.trySend(ElevationGraphClose) }) { Text(stringResource(R.string.elevation_graph_close)) }
            }
            is ElevationGraphPlaceholder -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.elevation_graph_none))
                TextButton(onClick = { state.eventSink.trySend(ElevationGraphClose) }) { Text(stringResource(R.string.elevation_graph_close)) }
            }
            else -> Unit
        }
    }
}

/** Height over distance, scaled to the box; a tap selects the entry nearest along the distance. */
@androidx.compose.runtime.Composable
private fun ElevationLine(state: ElevationGraphContent) {
    val entries = state.chart.entries
    if (entries.size < 2) return
    val maxDistance = entries.last().distance.coerceAtLeast(1.0)
    val low = entries.minOf { it.altitude }
    val span = (entries.maxOf { it.altitude } - low).coerceAtLeast(1.0)
    Canvas(
        Modifier.fillMaxWidth().height(120.dp).padding(vertical = 8.dp).testTag("elevationGraph")
            .pointerInput(entries) {
                detectTapGestures { tap ->
                    val distance = tap.x / size.width * maxDistance
                    state.onPointSelected(entries.minByOrNull { abs(it.distance - distance) }?.point)
                }
            },
    ) {
        fun at(entry: GraphEntry<GraphPoint>) =
            Offset((entry.distance / maxDistance * size.width).toFloat(), (size.height - (entry.altitude - low) / span * size.height).toFloat())
        val line = Path().apply {
            moveTo(at(entries[0]).x, at(entries[0]).y)
            entries.drop(1).forEach { lineTo(at(it).x, at(it).y) }
        }
        drawPath(line, Color(0xFF2E7D32), style = Stroke(width = 3.dp.toPx()))
    }
}
