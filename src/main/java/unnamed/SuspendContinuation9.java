package unnamed;

public final class SuspendContinuation9 extends Continuation3 {
    public Instant2 state;
    public SuspendHost target;
    public final SuspendHost host;
    public Object result;
    public int resumeState;

    public SuspendContinuation9(SuspendHost host, Continuation3 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runSuspend this is a resumption, not a first call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.host.runSuspend(null, this);
    }
}
