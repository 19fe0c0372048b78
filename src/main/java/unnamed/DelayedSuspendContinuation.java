package unnamed;

public final class DelayedSuspendContinuation extends Continuation3 {
    public String cachedKey;
    public Object result;
    public int label;
    public final StatusRepository this$0;

    public DelayedSuspendContinuation(StatusRepository statusRepository, Continuation3 continuation3) {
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
