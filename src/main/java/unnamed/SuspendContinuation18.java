package unnamed;

public final class SuspendContinuation18 extends Continuation3 {
    public ServiceHost owner;
    public Cursor2 flow;
    public MutexOwner collector;
    public Object result;
    public int label;
    public final ServiceHost source;

    public SuspendContinuation18(ServiceHost sharedFlowImpl, Continuation3 continuation) {
        super(continuation);
        this.source = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption of the same frame, with the
        // suspended result stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.source.closeSafely(null, this);
    }
}
