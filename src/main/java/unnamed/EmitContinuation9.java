/*
 * Resumption state for StateMapperCollector.emit; invokeSuspend stores the result and calls emit
 * again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation9 extends ContinuationImpl {
    public int label;
    public final StateMapperCollector owner;
    public Object result;

    public EmitContinuation9(StateMapperCollector stateMapperCollector, Continuation completion) {
        super(completion);
        this.owner = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit but keeps the low bits; e.g. label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
