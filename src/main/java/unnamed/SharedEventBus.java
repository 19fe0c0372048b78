/*
 * Shared flow of ScrollEvents built by FlowFactory.mutableShared(16, 1, DROP_OLDEST), so a full
 * buffer drops its oldest entry instead of suspending the emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedEventBus implements Action {
    public final FlowHandle flow = FlowFactory.mutableShared(16, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final FlowHandle getFlow() {
        return flow;
    }

    @Override
    public final Object emitValue(ScrollEvent event, Continuation completion) {
        Object emit = flow.emit(event, completion);
        // A suspended emit returns the COROUTINE_SUSPENDED marker as is; any other outcome becomes
        // Unit. tryEmit never suspends and reports the flow's boolean.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(ScrollEvent event) {
        return flow.tryEmit(event);
    }
}
