package unnamed;

public final class StartContinuation extends Continuation3 {
    public Object result;
    public int label;

    public StartContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume. The caller always gets the suspension marker after load is
        // restarted with this continuation.
        this.label |= Integer.MIN_VALUE;
        ResourceLoader.load(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
