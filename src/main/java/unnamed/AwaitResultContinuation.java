/*
 * Keeps the state of a suspended BitFlags.awaitResult call so that it can resume: a collector, a
 * request reference, the value it was resumed with, and a label that records the resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class AwaitResultContinuation extends BaseContinuation {
    public DelegatingCollector collector;
    public Ref.ObjectRef request;
    public Object result;
    public int label;

    public AwaitResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed here, so on re-entry the call can only use the state saved in
        // this continuation's fields.
        return BitFlags.awaitResult(null, null, this);
    }
}
