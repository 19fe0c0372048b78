package unnamed;

public final class ContinuationForF extends tb3 {
    public Object result;
    public int label;

    public ContinuationForF(sb3 continuation) {
        super(continuation);
    }

    /**
     * On resume, stores the value, sets label's sign bit and calls r9g.f again with itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return r9g.f(null, this);
    }
}
