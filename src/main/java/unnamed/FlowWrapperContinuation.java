package unnamed;

/**
 * Continuation frame that resumes FlowWrapper2.collect.
 */
public final class FlowWrapperContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowWrapper2 owner;

    public FlowWrapperContinuation(FlowWrapper2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so collect receives this frame together
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
