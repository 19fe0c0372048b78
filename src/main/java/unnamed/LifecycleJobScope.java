package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;

public final class LifecycleJobScope implements LifecycleEventListener, CoroutineScope {
    public final LifecycleFlowOwner lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleJobScope(LifecycleFlowOwner lifecycle, CoroutineContext coroutineContext) {
        // Each getClass call throws NullPointerException on null, so bad arguments fail here.
        lifecycle.getClass();
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope built after destruction is cancelled at once rather than left running.
        if (lifecycle.currentState() == Lifecycle.State.DESTROYED) {
            JobUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleFlowOwner lifecycle = this.lifecycle;
        if (lifecycle.currentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            // The listener is removed before cancelling, so it is dropped even if cancel throws.
            lifecycle.onRemoved(this);
            JobUtils.cancel(this.coroutineContext, null);
        }
    }
}
