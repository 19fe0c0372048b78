package unnamed;

/**
 * Resumption state for owner.process.
 */
public final class SuspendContinuation extends Continuation3 {
    public final ProcessingOwner owner;
    public Object result;
    public int state;

    public SuspendContinuation(ProcessingOwner processingOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call.
        this.state |= 0x80000000;
        return this.owner.process(null, this);
    }
}
