/*
 * Builds the peak finder screen state as a graph of flows: repository sources, orientation and
 * clock feed a named "horizon relief" task, whose output joins track fetching and overlay state
 * into shared results, a result map and a background-computed summary. Selections, locations and
 * that summary form the primary and secondary item lists. One snapshot session is started per
 * snapshot source from the same inputs, and their merged results and progress are added to the
 * repository's activeSnapshots list until onCleared removes them and closes the provider. uiState
 * collects these flows inside composition and packs the latest values into one PeakFinderUiState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import unnamed.DeviceOrientation as Orientation
import unnamed.PeakClock as ValueHolder
import unnamed.PeakMappedFlow as MappedFlow
import unnamed.PeakSnapshotSources as SnapshotSources

class PeakFinderViewModel(
    val valueSource: SuspendValueSource,
    val repositoryProvider: PeakFinderRepositoryProvider,
    trackFetcher: TrackFetcher,
    overlay: LifecycleAwareOverlay,
    val locationSource: LocationFlow,
    snapshotSources: SnapshotSources,
) : BaseNode() {
    val repository: PeakFinderRepository
    val sources: FlowBundle
    val clock: ValueHolder
    val primaryTracker: Tracker
    val secondaryTracker: Tracker
    /**
     * Both selections start as the same empty list and are paired with current locations before
     * entering the item combines.
     */
    val primarySelection: MutableStateFlow<Any?>
    val secondarySelection: MutableStateFlow<Any?>
    /**
     * Starts false; uiState reads it back as a Boolean.
     */
    val visibilityFlow: MutableStateFlow<Any?>
    val displayFlow: Flow<Any?>
    val mergedFlow: Flow<Any?>
    val resultState: StateFlow<Any?>
    val resultMap: StateFlow<Any?>
    val summaryState: StateFlow<Any?>
    val primaryItems: StateFlow<Any?>
    /**
     * One session per snapshot source, in source order; the same list is handed to every
     * PeakFinderUiState.
     */
    val snapshotSessions: ArrayList<SnapshotSession>
    val combinedSnapshot: CombinedSnapshot
    val secondaryItems: Flow<Any?>
    val lazyValue: Lazy<Any?>

    init {
        // The repository is taken once; onCleared closes the provider only after this instance's
        // snapshot is unregistered from it.
        repository = repositoryProvider.get()
        sources = repository.sources
        clock = repository.clock
        primaryTracker = Tracker(1)
        secondaryTracker = Tracker(1)
        val emptyItems = emptyList<Any?>()
        primarySelection = MutableStateFlow(emptyItems)
        secondarySelection = MutableStateFlow(emptyItems)
        visibilityFlow = MutableStateFlow(false)
        displayFlow = FlowOperators.distinct(MappedFlow(repository.displayState, 1))
        val sourceFlow = sources.flow as MutableStateFlow<Any?>
        val filtered = FilteredFlow(ValueFlowAdapter(sourceFlow, 1), 0)
        val equivalence = EquivalenceCheck(0)
        val keySelector = FlowOperators.defaultKey
        // One filtered stream feeds the horizon combine and both item combines, so all three see
        // the same source values.
        mergedFlow = FlowOperators.distinctBy(filtered, keySelector, equivalence)
        val orientationFlow = repository.flows.orientationFlow
        val clockFlow = clock.value
        // As a combine, this emits once orientation, mergedFlow and clock have each produced a
        // value, then again on any change, passing the latest three to CombineTransform.
        val horizonFlow = combine(
            orientationFlow,
            mergedFlow,
            ValueFlowAdapter(clockFlow, 1),
            CombineTransform(this, null, 0),
        )
        val taskConfig = TaskConfig(1)
        val taskMode = TaskMode.standard
        // The horizon combine is wrapped as a task named "horizon relief" before it joins the
        // track fetcher and overlay state.
        val task = NamedTask(horizonFlow, taskMode, taskConfig, "horizon relief", null)
        val taskFlow = TaskFlow(task)
        val overlayState = overlay.stateFlow()
        val action = ViewModelAction(this, 1)
        val resultFlow = FlowBundle(trackFetcher, taskFlow, overlayState, action).flow as Flow<Any?>
        val onDemand = StartPolicies.onDemand
        // resultState, resultMap and summaryState form a chain in viewModelScope, so each later
        // one depends on the earlier being assigned first.
        resultState = FlowSharing.share(resultFlow, this.viewModelScope, onDemand, null)
        val mappedResults = MappedFlow(resultState, 2)
        resultMap = FlowSharing.share(mappedResults, this.viewModelScope, onDemand, emptyMap<Any?, Any?>())
        // The summary mapping runs on the background dispatcher, not on the collector's thread.
        summaryState = FlowSharing.share(
            FlowContexts.runOn(MappedFlow(resultMap, 3), Dispatching.background),
            this.viewModelScope,
            onDemand,
            StateDefaults.initial,
        )
        val currentLocation = locationSource.locations()
        val pairTransform = PairTransform(3, null, 0)
        // Must be assigned before the session loop below, which builds each session's summaries
        // from it.
        primaryItems = FlowSharing.share(
            combine(
                orientationFlow,
                CombinedPairFlow(primarySelection, currentLocation, pairTransform, 3),
                mergedFlow,
                summaryState,
                SnapshotTransform(this, null, 1),
            ),
            this.viewModelScope,
            onDemand,
            emptyItems,
        )
        // Each iteration gathers fresh inputs and shares a new summaries flow from primaryItems,
        // so three sources give three separate shared collectors of it.
        val sessions = ArrayList<SnapshotSession>()
        for (source in snapshotSources) {
            val sourceState = sources.flow
            val flows = repository.flows
            val orientation = flows.orientationFlow
            val camera = flows.cameraFlow
            val active = flows.activeFlow
            val clockState = clock.value
            val settings = flows.settingsFlow
            val summaries = FlowSharing.share(SummaryFlow(primaryItems, 5), this.viewModelScope, onDemand, emptyList<Any?>())
            val location = repository.locationState
            // Passed as a function reference so sessions read the time when they call it, not once
            // here.
            val now = repository::now
            val inputs = SnapshotInputs(sourceState, orientation, camera, active, clockState, settings, resultState, summaries, location, now)
            sessions.add(source.start(inputs, this.viewModelScope))
        }
        snapshotSessions = sessions
        val resultFlows = ArrayList<Flow<Any?>>()
        for (session in snapshotSessions) {
            resultFlows.add(session.results())
        }
        val resultArray = resultFlows.toList().toTypedArray()
        val eager = StartPolicies.eager
        // Results start eagerly, unlike the on-demand flows above, and begin from null; progress
        // below begins from 0.0f.
        val mergedResults = FlowSharing.share(MergedFlow(resultArray, 0), this.viewModelScope, eager, null)
        val progressFlows = ArrayList<Flow<Any?>>()
        for (session in snapshotSessions) {
            progressFlows.add(session.progress())
        }
        val progressArray = progressFlows.toList().toTypedArray()
        val mergedProgress = FlowSharing.share(MergedFlow(progressArray, 1), this.viewModelScope, eager, 0.0f)
        combinedSnapshot = CombinedSnapshot(mergedResults, mergedProgress)
        // Register this snapshot atomically with the shared repository state
        val activeSnapshots = repository.activeSnapshots
        // Retries when another writer replaced the list between the read and compareAndSet; plus
        // builds a new list, so the value read is never modified, and duplicates are not checked.
        while (true) {
            val current = activeSnapshots.value
            if (activeSnapshots.compareAndSet(current, (current as List<Any?>) + combinedSnapshot)) {
                break
            }
        }
        val secondaryOrientation = repository.flows.orientationFlow
        val secondaryLocation = locationSource.locations()
        val secondaryTransform = PairTransform(3, null, 0)
        // Not shared, so each collector runs its own combine; uiState collects it with an empty
        // list as the starting value.
        secondaryItems = combine(
            secondaryOrientation,
            CombinedPairFlow(secondarySelection, secondaryLocation, secondaryTransform, 3),
            mergedFlow,
            summaryState,
            SnapshotTransform(this, null, 0),
        )
        // ViewModelAction(this, 2) runs only on the first read of lazyValue.value.
        lazyValue = lazy(ViewModelAction(this, 2))
    }

    override fun onCleared() {
        val repository = this.repository
        val combinedSnapshot = this.combinedSnapshot
        val activeSnapshots = repository.activeSnapshots
        // Mirrors the registration loop; minus removes only the first equal element, leaving any
        // duplicate in place.
        while (true) {
            val current = activeSnapshots.value
            if (activeSnapshots.compareAndSet(current, (current as List<Any?>) - combinedSnapshot)) {
                break
            }
        }
        // Closed last because the removal above still reads the repository.
        repositoryProvider.close()
    }

    /** Whether the screen is started: the repository reads the places only then. */
    fun setActive(active: Boolean) {
        // Writes the same activeFlow that uiState collects and each snapshot session receives as
        // input.
        repository.flows.activeFlow.value = active
    }

    @Composable
    override fun uiState(): Any? {
        val composer = currentComposer
        // Every path up to endReplaceGroup must reach it to keep groups balanced; the method has
        // no early return.
        composer.startReplaceGroup(499087781)
        val repository = this.repository
        val cameraState = StateCollectors.collect(repository.flows.cameraFlow, composer, 0)
        val resultMapState = StateCollectors.collect(resultMap, composer, 0)
        val flows = repository.flows
        val orientationState = StateCollectors.collect(flows.orientationFlow, composer, 0)
        val activeState = StateCollectors.collect(flows.activeFlow, composer, 0)
        val itemsState = StateCollectors.collect(primaryItems, composer, 0)
        val emptyItems = emptyList<Any?>()
        // secondaryItems and displayFlow are plain flows, so an initial value is given here, while
        // the state flows above are collected with their current value.
        val secondaryItemsState = StateCollectors.collectFlow(secondaryItems, emptyItems, null, composer, 48, 2)
        val visibilityState = StateCollectors.collect(visibilityFlow, composer, 0)
        val displayState = StateCollectors.collectFlow(displayFlow, null, null, composer, 48, 2)
        val camera = cameraState.value as CameraState?
        val results = resultMapState.value as Map<*, *>
        val items = itemsState.value as List<*>
        val secondaryItemsList = secondaryItemsState.value as List<*>
        val orientation = orientationState.value as Orientation?
        val rotation: Quaternion?
        if (orientation != null) {
            // Rotation about the vertical axis by the heading
            val halfAngle = Math.toRadians(orientation.heading) / 2.0
            // Heading 90 gives halfAngle π/4 and rotation (0, 0.7071, 0, 0.7071); with no
            // orientation yet, rotation stays null.
            rotation = Quaternion(0.0, Math.sin(halfAngle), 0.0, Math.cos(halfAngle))
        } else {
            rotation = null
        }
        // These casts assume activeFlow and visibilityFlow always hold Booleans, as set in init
        // and setActive.
        val active = activeState.value as Boolean
        val visible = visibilityState.value as Boolean
        val display = displayState.value as DisplayState?
        val invalid = composer.changedInstance(this) or composer.changed(cameraState)
        var callback = composer.rememberedValue()
        // The callback is rebuilt when this instance or cameraState changed, or on first
        // composition when the slot holds the EMPTY sentinel; otherwise the remembered one is
        // reused.
        if (invalid || callback === ComposeDefaults.EMPTY) {
            callback = ViewModelCallback(this, cameraState, 10)
            composer.updateRememberedValue(callback)
        }
        val onEvent = callback as Function1<*, *>
        val uiState = PeakFinderUiState(camera, results, items, secondaryItemsList, rotation, active, visible, display, snapshotSessions, onEvent)
        composer.endReplaceGroup()
        return uiState
    }
}
