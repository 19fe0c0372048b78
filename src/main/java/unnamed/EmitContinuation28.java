/*
 * Suspension frame for DispatchingCollector2.emit: on resume it saves the incoming result, sets
 * the sign bit of resultState and re-enters emit, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation28 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final DispatchingCollector2 this$0;

    public EmitContinuation28(DispatchingCollector2 flow0, Continuation continuation) {
        super(continuation);
        this.this$0 = flow0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
