/*
 * Suspension frame for Loader.load: it keeps a counter across suspension, and on resume it stores
 * the result, sets the sign bit of resultState and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public CounterHolder counter;
    public Object result;
    public int resultState;
    public final Loader this$0;

    public ContinuationState3(Loader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.load(null, false, this);
    }
}
