/*
 * Continuation frame for ItemFlow.emit: on resume it stores the result, flags the label as resumed
 * and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemFlowContinuation extends ContinuationImpl {
    public final ItemFlow owner;
    public Object result;
    public int label;

    public ItemFlowContinuation(ItemFlow itemFlow, Continuation continuation2) {
        super(continuation2);
        this.owner = itemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
