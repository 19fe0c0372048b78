/*
 * The continuation for a suspending dispatch call on MapLocationComponent. It keeps the state
 * machine's label, its result and one saved long. On resume, it stores the result and re-enters
 * dispatch with two zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public final MapLocationComponent component;
    public long savedValue;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.component.dispatch(0L, 0L, this);
    }
    public SuspendContinuation14(MapLocationComponent mapLocationComponent, Continuation continuation) {
        super(continuation);
        this.component = mapLocationComponent;
    }
}
