/*
 * Wraps a continuation so that resuming it installs the coroutine's thread context and then puts
 * back the previous one. A per-thread saved pair of context and state lets each resumption first
 * undo the context saved at construction. No pair is saved when the interceptor is a
 * TaskDispatcher, and threadLocalIsSet records whether one ever was.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ThreadLocalDispatchedContinuation extends sbg {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalContext = new ThreadLocal();

    public ThreadLocalDispatchedContinuation(Continuation continuation2, CoroutineContext coroutineContext) {
        // ResumeMarker is added only when the context lacks it, so it appears once.
        super(continuation2, coroutineContext.get(ResumeMarker.INSTANCE) == null ? coroutineContext.plus(ResumeMarker.INSTANCE) : coroutineContext);
        if (continuation2.getContext().get(ContinuationInterceptor.Key) instanceof TaskDispatcher) {
            return;
        }
        // Captures the thread state by updating and then immediately restoring it, and saves that
        // state for the current thread.
        Object state = ThreadContextUtil.update(coroutineContext, null);
        ThreadContextUtil.restore(coroutineContext, state);
        saveThreadLocal(coroutineContext, state);
    }

    public final boolean tryRestoreContext() {
        // Returns false only when a pair was saved at some point but this thread now has none, and
        // it always clears this thread's slot.
        boolean wasCleared = this.threadLocalIsSet && this.threadLocalContext.get() == null;
        this.threadLocalContext.remove();
        return !wasCleared;
    }

    @Override
    public final void C0() {
        restoreThreadLocal();
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.threadLocalContext.get();
            if (pair != null) {
                ThreadContextUtil.restore((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.threadLocalContext.remove();
        }
    }

    public final void saveThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocalContext.set(new Pair(coroutineContext, obj));
    }

    @Override
    public final void z(Object obj) {
        restoreThreadLocal();
        Object result = GeometryUtils.toResult(obj);
        Continuation continuation2 = this.d;
        CoroutineContext context = continuation2.getContext();
        Object state = ThreadContextUtil.update(context, null);
        ThreadLocalDispatchedContinuation undispatched = state != ThreadContextUtil.NONE ? ContextUpdater.prepareRestore(continuation2, context, state) : null;
        try {
            continuation2.resumeWith(result);
        } finally {
            // The context is put back unless prepareRestore returned an object whose
            // tryRestoreContext reports that the slot was already cleared.
            if (undispatched == null || undispatched.tryRestoreContext()) {
                ThreadContextUtil.restore(context, state);
            }
        }
    }
}
