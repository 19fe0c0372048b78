/*
 * Wraps a StateSource and a CachedHolder, and forwards flow collection, c() and getValue straight
 * to the wrapped source. buffer returns this wrapper unchanged for DROP_OLDEST with capacity 0, 1
 * or -2, and hands any other request to ota.s.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class g6f implements cnh, FlowCollector2, ObservableState {
    private final CachedHolder job;
    public final cnh a;

    public g6f(StateSource a, CachedHolder job) {
        this.a = a;
        this.job = job;
    }

    @Override
    public final Object a(FlowCollector fr, Continuation sb) {
        return this.a.a(fr, sb);
    }

    @Override
    public final List c() {
        return this.a.c();
    }

    @Override
    public final Object getValue() {
        return this.a.getValue();
    }

    @Override
    public final Flow buffer(CoroutineContext coroutineContext, int i, OverflowPolicy ru) {
        // For example, buffer(ctx, 1, DROP_OLDEST) returns this, while capacity 5 or any other
        // policy goes to ota.s.
        return ((i < 0 || i >= 2) && i != -2 || ru != OverflowPolicy.DROP_OLDEST) ? ota.s(this, coroutineContext, i, ru) : this;
    }
}
