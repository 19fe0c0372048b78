package unnamed;

public final class DelegatingSuspendActionContinuation extends Continuation3 {
    public final DelegatingSuspendAction action;
    public int label;
    public Object result;

    public DelegatingSuspendActionContinuation(DelegatingSuspendAction delegatingSuspendAction, Continuation2 continuation) {
        super(continuation);
        action = delegatingSuspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit to mark a resume rather than a new call to invoke.
        label |= Integer.MIN_VALUE;
        return action.invoke(null, this);
    }
}
