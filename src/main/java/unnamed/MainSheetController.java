package unnamed;

import android.util.Size;

import androidx.fragment.app.FragmentContainerView;

import com.brinefen.tour.app.screen.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;

/**
 * Builds the bottom-sheet state flows, each produced in the activity's lifecycle scope on the Main
 * dispatcher.
 */
public final class MainSheetController {
    public final FragmentContainerView container;
    public final MainActivity activity;
    public final Size screenSize;
    public final BottomSheetBehavior sheetBehavior;
    public final MutableStateFlow peekState;
    public final FlowHandle sheetStateChannel;
    public final kotlinx.coroutines.flow.SharedFlow<Integer> stateFlow;
    public final kotlinx.coroutines.flow.SharedFlow<Integer> sharedStateFlow;
    public final StateFlow visibilityFlow;
    public final StateFlow<Integer> expandedFlow;
    public final SheetFlow mapJob;
    public final Producer panelOffsetState;
    public final Producer panelOffsetFlow;
    public final StateFlow visibleHeightFlow;
    public final StateFlow<Float> topInsetFlow;
    public final kotlinx.coroutines.flow.Flow<Integer> positionFlow;

    public MainSheetController(FragmentContainerView container, MainActivity componentActivity, Size size, FlowHolder flow) {
        this.container = container;
        this.activity = componentActivity;
        this.screenSize = size;
        this.sheetBehavior = BottomSheetBehavior.from(container);
        this.peekState = BrushFactory.mutableStateOf(new PeekState(0, 0));
        this.sheetStateChannel = AppUtils3.createSharedFlowDefaults(20, 5, null);
        FlowCombiner combine = new FlowCombiner(this.sheetStateChannel, this.peekState, new MultiCaseSuspendLambda2(3, null, (byte) 0), (byte) 3);
        LifecycleJobScope lifecycleScope = CommonUtils.getOrCreateScope(componentActivity.getLifecycle());
        CoroutineContext2 dispatcher = Dispatchers2.Main;
        // stateFlow and sharedStateFlow refer to the same instance.
        this.stateFlow = FlowBuildersKt.produceIn(combine, lifecycleScope, dispatcher, 1);
        this.sharedStateFlow = stateFlow;
        // Holds ZERO until the given flow first emits.
        this.visibilityFlow = FlowBuildersKt.produceState(flow, CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), dispatcher, InsetsValues.ZERO);
        this.expandedFlow = FlowBuildersKt.produceState(FlowUtils.asFlow(new SheetLambda(this, null, (byte) 2)), CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), dispatcher, sheetBehavior.getState());
        this.mapJob = FlowUtils.asFlow(new SheetLambda(this, null, (byte) 1));
        this.panelOffsetState = UiUtils.cacheDecoder(FlowUtils.asFlow(new SheetLambda(this, null, (byte) 0)));
        this.panelOffsetFlow = UiUtils.cacheDecoder(new Flow2(mapJob, this, (byte) 6));
        // Seeded with the container's current screen point, so consumers get a value before the
        // first emission.
        StateFlow sheetPointFlow = FlowBuildersKt.produceState(FlowPairing.combine(panelOffsetFlow, panelOffsetState), CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), dispatcher, AppUtils.getViewScreenPoint(container));
        // visibilityFlow and sheetPointFlow must be assigned before these combiners read them; the
        // result starts at 0.
        this.visibleHeightFlow = FlowBuildersKt.produceState(new FlowCombiner(sheetPointFlow, visibilityFlow, new MultiCaseSuspendLambda2(3, null, (byte) 1), (byte) 3), CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), dispatcher, 0);
        FlowCombiner combine3 = new FlowCombiner(visibleHeightFlow, visibilityFlow, new FractionCalculator(3, null, (byte) 0), (byte) 3);
        // Starts at 0.0f until both inputs emit.
        this.topInsetFlow = FlowBuildersKt.produceState(combine3, CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), dispatcher, 0.0F);
        this.positionFlow = FlowUtils.transformFlow(sheetPointFlow, new MultiplexFunction(this, (byte) 18));
        // Runs on the main thread after the constructor returns, not inside it.
        container.post(new TaskRunnable(this, (byte) 7));
        FlowProducer flowProducer = new FlowProducer(sharedStateFlow, (byte) 1);
        FlowCombiner combine4 = new FlowCombiner(flowProducer, visibilityFlow, new MultiCaseSuspendLambda2(3, null, (byte) 6), (byte) 3);
        LifecycleState lifecycleState = LifecycleState.DESTROYED;
        // Collection is tied to the activity's lifecycle scope and stops when that scope is
        // cancelled.
        BuildersKt.launch(CommonUtils.getOrCreateScope(componentActivity.getLifecycle()), null, null, new SuspendTask2(componentActivity, combine4, null, this), 3);
    }

    /**
     * Applies a sheet config to the behavior; the sheet state and hideable flag are set by the
     * fragment on their own.
     */
    public void applyConfig(BottomSheetConfig config) {
        sheetBehavior.setPeekHeight(config.height);
        sheetBehavior.setHalfExpandedRatio(config.scale);
        sheetBehavior.setDraggable(config.locked);
        sheetBehavior.setFitToContents(config.clipped);
    }
}
