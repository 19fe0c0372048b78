/*
 * Suspension frame for EmitDispatcher.processIndexed that keeps a dispatcher and an IndexedValue
 * across suspension. On resume it stores the result, sets the sign bit of resultState and
 * re-enters processIndexed with itself.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedIndexedValueContinuation extends ContinuationImpl {
    public EmitDispatcher dispatcher;
    public IndexedValue value;
    public Object result;
    public int resultState;
    public final EmitDispatcher this$0;

    public PagedIndexedValueContinuation(EmitDispatcher pagedList, Continuation continuation) {
        super(continuation);
        this.this$0 = pagedList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.processIndexed(null, this);
    }
}
