/*
 * A coroutine scope tied to a Lifecycle. The context's job is cancelled if the lifecycle is
 * already destroyed at construction, or later from onStateChanged once it reaches DESTROYED; at
 * that point the observer also unregisters itself. It only receives events after a caller adds it
 * as an observer.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;

public final class LifecycleJobScope implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleJobScope(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        // Fails with a NullPointerException on a null lifecycle or context before any field is
        // set.
        lifecycle.getClass();
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle that is already destroyed delivers no further events, so cancellation has to
        // happen here.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            kotlinx.coroutines.JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest state, so this test is true only for DESTROYED; any other state
        // leaves the scope running.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            kotlinx.coroutines.JobKt.cancel(this.coroutineContext, null);
        }
    }
}
