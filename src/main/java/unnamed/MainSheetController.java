/*
 * Turns a bottom sheet's configs, peek parts, position and window insets into flows for the screen
 * around it. applyConfig feeds sheetStateChannel, and combine pairs it with peekState to give
 * stateFlow. That flow is paired with the insets and handed to SheetConfigCollectJob, which is
 * launched at the end of the constructor. Layout and slide callbacks become screen points, and
 * these give visibleHeightFlow, topInsetFlow and positionFlow. Fields are assigned in dependency
 * order, so each flow is built before any later flow that reads it.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;

import androidx.core.graphics.Insets;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import androidx.activity.ComponentActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.Lifecycle;

/**
 * Builds the bottom-sheet state flows, each shared in the activity's lifecycle scope and started
 * eagerly.
 */
public final class MainSheetController {
    public final FragmentContainerView container;
    public final ComponentActivity activity;
    public final Size screenSize;
    public final BottomSheetBehavior sheetBehavior;
    /**
     * Starts at PeekState(0, 0), so the combine in the constructor has a peek value from the
     * start.
     */
    public final MutableStateFlow peekState;
    /** Peek part requests; the last one of each frame lands in peekState (see PeekFrameRunnable). */
    public final MutableSharedFlow<PeekState> events = AppUtils3.createSharedFlowDefaults(1, 5, null);
    public final MutableSharedFlow sheetStateChannel;
    public final kotlinx.coroutines.flow.SharedFlow<BottomSheetConfig> stateFlow;
    public final kotlinx.coroutines.flow.SharedFlow<BottomSheetConfig> sharedStateFlow;
    public final StateFlow visibilityFlow;
    public final StateFlow<Integer> expandedFlow;
    public final Flow mapJob;
    public final Flow panelOffsetState;
    public final Flow panelOffsetFlow;
    public final StateFlow<Integer> visibleHeightFlow;
    public final StateFlow<Float> topInsetFlow;
    public final kotlinx.coroutines.flow.Flow<Integer> positionFlow;

    public MainSheetController(FragmentContainerView container, ComponentActivity componentActivity, Size size, Flow flow) {
        this.container = container;
        this.activity = componentActivity;
        this.screenSize = size;
        this.sheetBehavior = BottomSheetBehavior.from(container);
        this.peekState = StateFlowKt.MutableStateFlow(new PeekState(0, 0));
        this.sheetStateChannel = AppUtils3.createSharedFlowDefaults(20, 5, null);
        // combine waits until both sources have a value, then emits again whenever either one
        // changes. Because peekState already has a value, the first config sent is enough to start
        // stateFlow.
        Flow combine = FlowKt.combine(this.sheetStateChannel, this.peekState, new SheetPeekHeightCombiner());
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(componentActivity.getLifecycle());
        SharingStarted started = SharingStarted.Companion.getEagerly();
        this.stateFlow = FlowBuildersKt.produceIn(combine, lifecycleScope, started, 1);
        // Holds the same object as stateFlow, not a second sharing of it.
        this.sharedStateFlow = stateFlow;
        // Holds Insets.NONE until the given flow first emits.
        this.visibilityFlow = FlowBuildersKt.produceState(flow, LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), started, Insets.NONE);
        this.expandedFlow = FlowBuildersKt.produceState(FlowKt.callbackFlow(new SheetLambda(this, null, (byte) 2)), LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), started, sheetBehavior.getState());
        this.mapJob = FlowKt.callbackFlow(new SheetLambda(this, null, (byte) 1));
        this.panelOffsetState = FlowKt.distinctUntilChanged(FlowKt.callbackFlow(new SheetLambda(this, null, (byte) 0)));
        // Built after mapJob because SheetLayoutPointFlow is given it; repeated points are
        // dropped.
        this.panelOffsetFlow = FlowKt.distinctUntilChanged(new SheetLayoutPointFlow(mapJob, this));
        // Merges layout and slide points. Until either one emits, the state holds the container's
        // screen point read at construction.
        StateFlow sheetPointFlow = FlowBuildersKt.produceState(FlowKt.merge(panelOffsetFlow, panelOffsetState), LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), started, AppUtils.INSTANCE.getViewScreenPoint(container));
        // Starts at 0 and is recomputed by SheetVisibleHeightCombiner from the latest point and
        // insets whenever either one changes.
        this.visibleHeightFlow = FlowBuildersKt.produceState(FlowKt.combine(sheetPointFlow, visibilityFlow, new SheetVisibleHeightCombiner()), LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), started, 0);
        Flow combine3 = FlowKt.combine(visibleHeightFlow, visibilityFlow, new FractionCalculator(3, null, (byte) 0));
        this.topInsetFlow = FlowBuildersKt.produceState(combine3, LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), started, 0.0F);
        // Reads container.getHeight() at each emission, so it follows later layouts; a height of
        // 1800 and a point y of 1200 give 600.
        this.positionFlow = FlowKt.map(sheetPointFlow, (point, continuation) -> container.getHeight() - ((Point) point).y);
        // post runs PeekFrameRunnable later on the view's thread, not during construction.
        container.post(new PeekFrameRunnable(this));
        DerivedFlow flowProducer = new DerivedFlow(sharedStateFlow, 1);
        Flow combine4 = FlowKt.combine(flowProducer, visibilityFlow, (state, insets, continuation) -> new Pair(state, insets));
        Lifecycle.State lifecycleState = Lifecycle.State.DESTROYED;
        // Launched last, after every flow it is given exists; it ends when the lifecycle scope is
        // cancelled.
        CoroutineBuilders.launch(LifecycleKt.getCoroutineScope(componentActivity.getLifecycle()), null, null, new SheetConfigCollectJob(componentActivity, combine4, this), 3);
    }

    /** Emits on each layout change of the sheet container (the flow panelOffsetFlow maps to points). */
    public Flow<kotlin.Unit> getLayoutChanges() {
        return mapJob;
    }

    /** The sheet's screen point on each slide, repeats dropped. */
    public Flow<android.graphics.Point> getSheetOffset() {
        return panelOffsetState;
    }

    /** The behavior's state, starting from the state at construction. */
    public StateFlow<Integer> getSheetState() {
        return expandedFlow;
    }

    /**
     * Sends a sheet config into sheetStateChannel, from which OwnerEventBlock applies it with the peek
     * parts and insets; the sheet state and hideable flag are set by the fragment on their own.
     */
    public void applyConfig(BottomSheetConfig config) {
        // tryEmit does not suspend, so configs can be sent from non-suspending callers.
        sheetStateChannel.tryEmit(config);
    }
}
