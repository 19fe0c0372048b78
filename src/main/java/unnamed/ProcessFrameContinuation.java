package unnamed;

public final class ProcessFrameContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public ProcessFrameContinuation(ProcessingOwner processingOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever process returns, including the suspension marker, is returned unboxed. The
        // first argument is always null.
        return this.owner.process(null, this);
    }
}
