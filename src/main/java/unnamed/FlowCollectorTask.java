package unnamed;

import android.content.Context;

public final class FlowCollectorTask implements Initializable {
    public final InstanceHolder instanceHolder;
    public final Object dependency;
    public final Object source;
    public final TourScope scope;
    public final Object target;
    public final Object lazyValue;
    public final byte variant;

    public FlowCollectorTask(Context context, InstanceHolder instanceHolder, FlowSource flowSource, FlowTarget flowTarget, TourScope scope) {
        this.variant = 0;
        flowSource.getClass();
        flowTarget.getClass();
        scope.getClass();
        this.dependency = context;
        this.instanceHolder = instanceHolder;
        this.source = flowSource;
        this.target = flowTarget;
        this.scope = scope;
        this.lazyValue = Lazies.of(new ActionInvoker2(this, (byte) 7));
    }

    public FlowCollectorTask(InstanceHolder instanceHolder, BlockstoreStore store, CompositeFlowProcessor processor, Repository repository, LazyValue lazyValue, TourScope scope) {
        this.variant = 1;
        store.getClass();
        repository.getClass();
        lazyValue.getClass();
        scope.getClass();
        this.instanceHolder = instanceHolder;
        this.dependency = store;
        this.source = processor;
        this.target = repository;
        this.lazyValue = lazyValue;
        this.scope = scope;
    }

    @Override  // unnamed.Initializable
    public void initialize() {
        TourScope scope = this.scope;
        switch(this.variant) {
            case 0: {
                coroutines.launch(scope, null, null, new CoroutineStateLambda(this, null, (byte) 3), 3);
                HolderFlow holderFlow = HolderFlows.asFlow(this.instanceHolder);
                interprocessor.launchInScope(new FlowEachOperator(holderFlow, new MultiStepCoroutine(this, null, (byte) 0), (byte) 3), scope);
                return;
            }
            default: {
                coroutines.launch(scope, null, null, new LeaveTrackAction(this, null, (byte) 3), 3);
                return;
            }
        }
    }
}
