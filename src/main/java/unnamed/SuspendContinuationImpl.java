/*
 * Continuation frame for SuspendSource.collect. It holds the resumed result, a label and a
 * collector slot, and on resume it calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends SuspendContinuation {
    public ResultCollector collector;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendContinuationImpl(SuspendSource suspendSource, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
