/*
 * Continuation for ItemFlow.handle. When resumed, it stores the result, sets the sign bit of
 * label, and calls handle again with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemFlowHandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemFlow this$0;

    public ItemFlowHandleContinuation(ItemFlow itemFlow, Continuation continuation) {
        super(continuation);

        this.this$0 = itemFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
