package unnamed;

public final class SuspendTaskContinuation extends Continuation3 {
    public Object result;
    public ConcurrentLock sharedState;
    public Throwable t;
    public int label;
    public final DeferredBatcher this$0;

    public SuspendTaskContinuation(DeferredBatcher batcher, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = batcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.failAll(null, this);
    }
}
