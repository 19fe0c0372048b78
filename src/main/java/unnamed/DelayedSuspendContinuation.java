package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedSuspendContinuation extends ContinuationImpl {
    public String cachedKey;
    public Object result;
    public int label;
    public final StatusRepository this$0;

    public DelayedSuspendContinuation(StatusRepository statusRepository, Continuation continuation3) {
        super(continuation3);
        this.this$0 = statusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, this, null);
    }
}
