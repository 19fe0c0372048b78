package unnamed;

public final class WrapperContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final WrapperOwner owner;

    public WrapperContinuation(WrapperOwner wrapperOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = wrapperOwner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute to resume with this continuation rather than
        // begin a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
