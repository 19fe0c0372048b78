/*
 * Suspension state for InputSource2.fetch: when resumed, it stores the delivered result and calls
 * fetch again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation18 extends ContinuationImpl {
    public Object result;
    public final InputSource2 owner;
    public int label;

    public ResultContinuation18(InputSource2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, following the usual
        // Kotlin coroutine convention.
        this.label |= 0x80000000;
        return this.owner.fetch(null, null, this);
    }
}
