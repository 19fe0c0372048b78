package unnamed;

public final class EmitContinuation9 extends Continuation3 {
    public int label;
    public final StateMapperCollector owner;
    public Object result;

    public EmitContinuation9(StateMapperCollector stateMapperCollector, Continuation2 completion) {
        super(completion);
        this.owner = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters emit with a null value and this continuation.
        return this.owner.emit(null, this);
    }
}
