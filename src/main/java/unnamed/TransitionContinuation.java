package unnamed;

/**
 * Holds the collector and flow state across suspensions of owner.withLock.
 */
public final class TransitionContinuation extends Continuation3 {
    public MutexOwner flowState;
    public final MutexHolder owner;
    public SuspendLambdaBase collector;
    public Object result;
    public int state;

    public TransitionContinuation(MutexHolder mutexHolder, Continuation3 continuation) {
        super(continuation);
        this.owner = mutexHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call.
        this.state |= 0x80000000;
        return this.owner.withLock(null, this);
    }
}
