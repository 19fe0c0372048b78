package unnamed;

public final class SuspendResultContinuation extends tb3 {
    public SuspendState state;
    public long offset;
    public int label;
    public Object result;
    public final ServiceHost owner;

    public SuspendResultContinuation(ServiceHost $receiver, tb3 continuation) {
        super(continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so isExpired is re-entered with this
        // continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isExpired(null, this);
    }
}
