package unnamed;

/**
 * Holds the state of one suspended emit call on the collector.
 */
public final class SuspendResultWrapper extends Continuation3 {
    public final FlowWrapper2 this$0;
    public Object result;
    public int label;

    public SuspendResultWrapper(FlowWrapper2 collector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. emit then continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
