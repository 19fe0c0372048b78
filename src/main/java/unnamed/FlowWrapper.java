/*
 * Decorates an ApiCall in one of two modes chosen by constructor: variant 0 pairs it with a
 * CoroutineScope, variant 1 with an Executor. cancel, getScope and isActive pass straight to the
 * delegate in both modes; only enqueue and clone differ.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

public final class FlowWrapper implements ApiCall {
    public final byte variant;
    public final ApiCall delegate;
    /**
     * Holds a CoroutineScope when variant is 0 and an Executor otherwise; the casts in clone and
     * enqueue rely on this pairing.
     */
    public final Object scopeOrExecutor;

    public FlowWrapper(Executor executor, ApiCall call) {
        this.variant = 1;
        this.scopeOrExecutor = executor;
        this.delegate = call;
    }

    @Override
    public final void cancel() {
        switch (this.variant) {
            case 0:
                this.delegate.cancel();
                return;
            default:
                this.delegate.cancel();
                return;
        }
    }

    @Override
    public final ApiCall clone() {
        // Clones the delegate but reuses the same scope or executor, calling the matching
        // constructor so the copy keeps this variant.
        switch (this.variant) {
            case 0:
                return new FlowWrapper(this.delegate.clone(), (CoroutineScope) this.scopeOrExecutor);
            default:
                return new FlowWrapper((Executor) this.scopeOrExecutor, this.delegate.clone());
        }
    }

    @Override
    public final void enqueue(ResultCallback5 callback) {
        switch (this.variant) {
            case 0:
                // Scope mode starts an EnqueueBlock coroutine in the stored scope instead of
                // calling the delegate's enqueue directly; executor mode hands the delegate a
                // CaptureSessionBase wrapping this and the callback.
                CoroutineLaunchers.launch((CoroutineScope) this.scopeOrExecutor, null, null, new EnqueueBlock(this, callback, null), 3);
                return;
            default:
                this.delegate.enqueue(new CaptureSessionBase(this, callback, (byte) 18));
                return;
        }
    }

    @Override
    public final HttpRequest getScope() {
        switch (this.variant) {
            case 0:
                return this.delegate.getScope();
            default:
                return this.delegate.getScope();
        }
    }

    @Override
    public final boolean isActive() {
        switch (this.variant) {
            case 0:
                return this.delegate.isActive();
            default:
                return this.delegate.isActive();
        }
    }

    public FlowWrapper(ApiCall call, CoroutineScope coroutineScope2) {
        this.variant = 0;
        this.delegate = call;
        this.scopeOrExecutor = coroutineScope2;
    }
}
