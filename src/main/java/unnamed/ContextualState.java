/*
 * Pairs a MutableState with a CoroutineContext. Reads and writes go straight to the wrapped
 * delegate, and getCoroutineContext returns the context given at construction. No value is stored
 * here, so writes made directly on the delegate are visible through this object too.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MutableState;

public final class ContextualState implements Request2, MutableState {
    public final MutableState delegate;
    public final CoroutineContext context;

    public ContextualState(MutableState delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        delegate.setValue(value);
    }
}
