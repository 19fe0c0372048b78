package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformingFlow implements Producer {
    public final Producer upstream;
    public final Function1 transform;
    public final Function2 collector;

    public TransformingFlow(Producer flow, Function1 transform, Function2 collector) {
        this.upstream = flow;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public final Object produce(FlowEmitter flowEmitter, Continuation continuation2) {
        FlowBox flowBox = new FlowBox(0);
        // Each produce call gets its own box, starting at Commons.NONE, so state is never shared
        // between collections.
        flowBox.value = Commons.NONE;
        DispatchingCollector2 dispatchingCollector = new DispatchingCollector2(this, flowBox, flowEmitter, (byte)5);
        Object object = this.upstream.produce(dispatchingCollector, continuation2);
        // Suspension is passed through unchanged; any other upstream result completes as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
