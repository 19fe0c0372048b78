package unnamed;

/**
 * Continuation for StateFlow2.emit. On resume, emit is called again with a null value and this
 * object.
 */
public final class StateFlowEmitContinuation extends tb3 {
    public int label;
    public final StateFlow2 owner;
    public Object result;

    public StateFlowEmitContinuation(StateFlow2 stateFlow2, sb3 continuation) {
        super(continuation);
        this.owner = stateFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
