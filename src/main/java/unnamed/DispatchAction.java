/*
 * Wraps one of two actions behind execute, chosen by the constructor used. A SuspendAction is run
 * with the caller's continuation; a Clearable is cleared at once and Unit is returned. kind
 * records the choice and slice holds the wrapped object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchAction extends SuspendActionBase {

    public final byte kind;
    public final Object slice;

    public DispatchAction(SuspendAction parameter) {
        super(11, 12);
        this.kind = 0;
        parameter.getClass();
        this.slice = parameter;
    }

    @Override
    public final Object execute(Continuation continuation) {
        switch (kind) {
            case 0:
                // The continuation must be a ContinuationImpl, or this cast throws
                // ClassCastException.
                return ((SuspendAction) this.slice).run((ContinuationImpl) continuation);
            default:
                ((Clearable) this.slice).clear();
                return Unit.INSTANCE;
        }
    }

    public DispatchAction(Clearable parameter) {
        super(4, 5);
        this.kind = 1;
        parameter.getClass();
        this.slice = parameter;
    }
}
