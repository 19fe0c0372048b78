package unnamed;

public final class SuspendStateHolder extends Continuation3 {
    public Object result;
    public int label;

    public SuspendStateHolder(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        ContinuationHelper.resume(this);
        return CoroutineStates.COROUTINE_SUSPENDED;
    }
}
