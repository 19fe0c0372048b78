package unnamed;

public final class DelegatingContinuation3 extends Continuation3 {
    public int label;
    public Object result;
    public final SuspendingLoader owner;
    public String tag;

    public DelegatingContinuation3(SuspendingLoader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks load's next
        // entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
