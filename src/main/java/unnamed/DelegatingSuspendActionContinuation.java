package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendActionContinuation extends ContinuationImpl {
    public final DelegatingSuspendAction action;
    public int label;
    public Object result;

    public DelegatingSuspendActionContinuation(DelegatingSuspendAction delegatingSuspendAction, Continuation continuation) {
        super(continuation);
        action = delegatingSuspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit to mark a resume rather than a new call to collect.
        label |= Integer.MIN_VALUE;
        return action.collect(null, this);
    }
}
