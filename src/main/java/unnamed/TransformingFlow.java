/*
 * Flow that, on each collect, wraps three things in a DispatchingCollector2: the downstream
 * collector, this flow with its transform and collector fields, and a fresh FlowBox. It then
 * collects upstream through that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final Function1 transform;
    public final Function2 collector;

    public TransformingFlow(Flow flow, Function1 transform, Function2 collector) {
        this.upstream = flow;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public final Object collect(FlowCollector flowEmitter, Continuation continuation2) {
        FlowBox flowBox = new FlowBox(0);
        // Each collect call gets its own box, starting at Commons.NONE, so state is never shared
        // between collections.
        flowBox.value = Commons.NONE;
        DispatchingCollector2 dispatchingCollector = new DispatchingCollector2(this, flowBox, flowEmitter, (byte)5);
        Object object = this.upstream.collect(dispatchingCollector, continuation2);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other upstream result is
        // replaced by Unit once upstream finishes.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
