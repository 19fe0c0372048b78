/*
 * Keeps the suspended state of TaskEffectCollector.emit. When resumed, it stores the result, sets
 * the sign bit of label to mark resumption, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskEffectCollector owner;

    public SharedEmitContinuation(TaskEffectCollector taskEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = taskEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
