/*
 * Resume state for a suspended EditorController.load call; besides result and label it carries two
 * CounterHolder2 fields and a CursorKind field. Its invokeSuspend re-enters load with null, false
 * and itself after flagging label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public final EditorController owner;
    public Object result;
    public int label;
    public CounterHolder2 previousState;
    public CursorKind sessionData;
    public CounterHolder2 currentState;

    public SuspendingLoadContinuation(EditorController obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, false, this);
    }
}
