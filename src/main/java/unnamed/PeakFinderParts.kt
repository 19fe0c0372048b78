// Written from their callers (PeakFinderViewModel, PeakFinderFragment, the graph's view-model map): the peak finder's
// repository (the places around the device's last known position, read by PeakTileLoader from the backend's peak
// tiles), its flow plumbing (kotlinx.coroutines calls), its UI state and the labels step (PeakLabels).
// The stand-ins for host parts (heading and camera, horizon relief, AR overlay and tracks) are in
// stubs/peakfinder (PeakFinderHostParts); the graph hands no AR snapshot source.
package unnamed

import android.graphics.Bitmap
import android.location.Location
import android.os.HandlerThread
import android.view.PixelCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

typealias CombinedPairFlow = CombinedFlow
typealias PairTransform = PairCombine

/** When shared flows start: while collected, or at once. */
object StartPolicies {
    @JvmField val onDemand: SharingStarted = SharingStarted.WhileSubscribed()
    @JvmField val eager: SharingStarted = SharingStarted.Eagerly
}

object FlowContexts {
    @JvmStatic fun runOn(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)
}

object Dispatching {
    @JvmField val background: CoroutineContext = Dispatchers.Default
}

object StateDefaults {
    @JvmField val initial: Any? = emptyList<Any?>()
}

object ComposeDefaults {
    @JvmField val EMPTY: Any? = Composer.Empty
}

/** The flow as it is (mode: which of the code's adapters). */
class ValueFlowAdapter(source: Flow<Any?>, mode: Int) : Flow<Any?> by source

/** The flow's values without nulls (the places before the first read). */
class FilteredFlow(source: Flow<Any?>, mode: Int) : Flow<Any?> by source.filterNotNull()

class EquivalenceCheck(mode: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}

/** The latest value of any of the flows. */
class MergedFlow(flows: Array<Flow<Any?>>, mode: Int) : Flow<Any?> by merge(*flows)

/** A snapshot session's summaries: the labels as they are. */
class SummaryFlow(source: Flow<Any?>, mode: Int) : Flow<Any?> by source

/**
 * The view model's mapped flows: 1 the settings to what the screen shows around the labels, 2 the horizon relief to
 * its results by key (none before the first), 3 those results as a list.
 */
class PeakMappedFlow(source: Flow<Any?>, mode: Int) : Flow<Any?> by source.map({ value ->
    when (mode) {
        1 -> DisplayState((value as PeakFinderSettings).radiusMeters)
        2 -> value as? Map<*, *> ?: emptyMap<Any?, Any?>()
        else -> (value as Map<*, *>).values.toList()
    }
})

/** The view model's trackers (the peak finder reads no member); the weather detail's tracks its engagement moments (EngagementTracker). */
open class Tracker(val mode: Int) {
    open fun track(moment: EngagementMoment) = Unit
}

class TaskConfig(val retries: Int)

enum class TaskMode { standard }

/** A named background step over its input flow. */
class NamedTask(val input: Flow<Any?>, val mode: TaskMode, val config: TaskConfig, val name: String, completion: Continuation<*>?)

/** The view model's value source (no caller reads a member). */
class SuspendValueSource

/** Flows handed on as one: the repository's places, or the horizon relief while the overlay is shown. */
class FlowBundle(val flow: Any?) {
    constructor(tracks: TrackFetcher, relief: TaskFlow, overlayState: Flow<Any?>, action: ViewModelAction) :
        this(combine(relief, overlayState) { result, shown -> result.takeIf { shown == true } })
}

/** The view model's own steps: 2 its lazy value (no caller reads it), 1 the relief's handler (no caller calls it). */
class ViewModelAction(private val viewModel: PeakFinderViewModel, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** The screen's events (the screen sends none yet). */
class ViewModelCallback(private val viewModel: PeakFinderViewModel, private val camera: State<*>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit
}

/** An AR snapshot session (the renderer's): its results and its progress. */
interface SnapshotSession {
    fun results(): Flow<Any?>
    fun progress(): Flow<Any?>
}

/** What a snapshot session reads. */
class SnapshotInputs(
    val places: Any?, val orientation: Any?, val camera: Any?, val active: Any?, val clock: Any?, val settings: Any?,
    val relief: Any?, val summaries: Any?, val location: Any?, val now: () -> Any?,
)

class PeakSnapshotSource(private val start: (SnapshotInputs, CoroutineScope) -> SnapshotSession) {
    fun start(inputs: SnapshotInputs, scope: CoroutineScope): SnapshotSession = start.invoke(inputs, scope)
}

/** The AR snapshot sources (the renderer's; the graph hands none). */
typealias PeakSnapshotSources = Set<@JvmSuppressWildcards PeakSnapshotSource>

class CombinedSnapshot(val results: StateFlow<Any?>, val progress: StateFlow<Any?>)

/** The device's heading in degrees from north. */
data class DeviceOrientation(val heading: Double)

data class CameraState(val horizontalFov: Double)

/** What the screen shows around the labels: the radius the places are read in. */
data class DisplayState(val radiusMeters: Double)

data class PeakFinderSettings(val radiusMeters: Double)

class PeakClock(val value: StateFlow<Any?>)

data class PeakFinderUiState(
    val camera: CameraState?, val results: Map<*, *>, val labels: List<*>, val hintedLabels: List<*>,
    val rotation: Quaternion?, val active: Boolean, val visible: Boolean, val display: DisplayState?,
    val snapshotSessions: List<SnapshotSession>, val onEvent: Function1<*, *>,
)

/** A peak in view: its name, height, distance (m) and bearing (degrees from north) from the position. */
data class PeakLabel(val name: String, val elevation: Double?, val distance: Double, val bearing: Double)

object PeakLabels {
    /**
     * The named places within [radius] of the position whose bearing lies within the camera's horizontal field of
     * view around the heading, the most important first, nearer first among equals.
     */
    @JvmStatic
    fun inView(places: List<PeakPlace>, latitude: Double, longitude: Double, heading: Double, fov: Double, radius: Double): List<PeakLabel> =
        places.mapNotNull { place ->
            val name = place.name ?: return@mapNotNull null
            val distance = haversineDistance(latitude, longitude, null, place.position.latitude, place.position.longitude, null)
            val bearing = PlacePosition(latitude, longitude, null).bearing(place.position)
            val offset = (bearing - heading + 540.0) % 360.0 - 180.0
            if (distance > radius || abs(offset) > fov / 2) null else place to PeakLabel(name, place.position.elevation, distance, bearing)
        }.sortedWith(compareByDescending<Pair<PeakPlace, PeakLabel>> { it.first.importance ?: 0L }.thenBy { it.second.distance })
            .map { it.second }
}

/**
 * The labels step (mode 1 the screen's labels, 0 the hinted ones): from the heading, the position (with the
 * selection), the places read around it and the relief's summary, the peaks in view (PeakLabels) for the camera's
 * field of view and the settings' radius.
 */
class SnapshotTransform(private val viewModel: PeakFinderViewModel, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(orientation: Any?, selectionLocation: Any?, places: Any?, summary: Any?): Any? {
        val heading = (orientation as DeviceOrientation?)?.heading ?: return emptyList<PeakLabel>()
        val location = (selectionLocation as Pair<*, *>).second as Location? ?: return emptyList<PeakLabel>()
        val flows = viewModel.repository.flows
        val fov = (flows.cameraFlow.value as CameraState).horizontalFov
        val radius = (flows.settingsFlow.value as PeakFinderSettings).radiusMeters
        return PeakLabels.inView((places as PeakPlacesResult).places, location.latitude, location.longitude, heading, fov, radius)
    }
}

/** The repository's sensor, screen and settings flows. */
class PeakFinderFlows {
    /** The device's heading: the orientation sensor's (a host part, see HostHeadingAndCamera). */
    val orientationFlow: MutableStateFlow<Any?> = MutableStateFlow(HostHeadingAndCamera.heading)

    /** The camera's (a host part, see HostHeadingAndCamera). */
    val cameraFlow: MutableStateFlow<Any?> = MutableStateFlow(HostHeadingAndCamera.camera)
    val activeFlow: MutableStateFlow<Any?> = MutableStateFlow(false)
    val settingsFlow: MutableStateFlow<Any?> = MutableStateFlow(PeakFinderSettings(30_000.0))
}

/**
 * The peak finder's data: while the screen is active and the device's position is known, the places within the
 * settings' radius around it, read by PeakTileLoader from the backend's peak tiles ([sources]' flow).
 */
class PeakFinderRepository(private val loader: PeakTileLoader, locations: LocationFlow, scope: CoroutineScope) {
    val flows = PeakFinderFlows()
    val sources = FlowBundle(MutableStateFlow<Any?>(null))
    val clock = PeakClock(MutableStateFlow<Any?>(now()))
    val displayState: Flow<Any?> = flows.settingsFlow
    val locationState: StateFlow<Any?> = locations.locations().stateIn(scope, SharingStarted.Eagerly, null)
    val activeSnapshots: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())

    init {
        scope.launch {
            combine(flows.activeFlow, locationState) { active, location -> location.takeIf { active == true } }
                .filterNotNull().distinctUntilChanged()
                .collectLatest { location -> (sources.flow as MutableStateFlow<Any?>).value = places(location as Location) }
        }
    }

    fun now(): Long = System.currentTimeMillis()

    suspend fun places(location: Location): PeakPlacesResult {
        val radius = (flows.settingsFlow.value as PeakFinderSettings).radiusMeters
        val tiles = loader.getCoveringTiles(GeoPoint2(location.latitude, location.longitude), radius)
        loader.downloadTiles(tiles) {}
        return loader.loadPlaces(tiles)
    }
}

/** The view model's repository, its work in a scope of its own until [close]. */
class PeakFinderRepositoryProvider(private val create: (CoroutineScope) -> PeakFinderRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository by lazy { create(scope) }

    fun get(): PeakFinderRepository = repository

    fun close() = scope.cancel()
}

/** The device's last known position (LastLocationSource, at most an hour old), null while none is known. */
class LastKnownLocationFlow(private val source: LastLocationSource) : LocationFlow {
    override fun locations(): Flow<Location?> = flow {
        emit(source.getLocation(3600)?.let { point -> Location("last").apply { latitude = point.latitude; longitude = point.longitude } })
    }
}

/** The peak finder's view model with its parts from the graph (the graph's view-model map builds it). */
object PeakFinderGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph): PeakFinderViewModel {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder)
        val loader = PeakTileLoader(graph.apiRetrofitProvider.get().createApi(PeakFinderApi::class.java),
            TileStorage(File(context.cacheDir, "peaks")), VectorTileDecoder())
        val locations = LastKnownLocationFlow(LastLocationSource(context))
        return PeakFinderViewModel(SuspendValueSource(), PeakFinderRepositoryProvider { scope -> PeakFinderRepository(loader, locations, scope) },
            NoArTracks, LifecycleAwareOverlay(), locations, emptySet())
    }
}

/** The fragment's presenter and controller (no caller reads a member of them). */
class PeakFinderPresenter

class PeakFinderController

/** PixelCopy's answer: the bitmap once copied, else null; the copier's thread ends either way. */
class PixelCopyCallback(
    private val continuation: Continuation<Bitmap?>,
    private val bitmap: Bitmap,
    private val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        thread.quitSafely()
        continuation.resume(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
    }
}

object ComposeFragments {
    @JvmStatic
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply { setContent(content) }
}
