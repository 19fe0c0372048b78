/*
 * Holds the suspended state of TaskEffectCollector.emit between resumptions. On resume,
 * invokeSuspend stores the result, sets the sign bit of label to flag a resumption rather than a
 * fresh call, and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public Object savedValue;
    public kotlinx.coroutines.Job cursor;
    public final TaskEffectCollector collector;

    public EmitContinuation2(TaskEffectCollector taskEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = taskEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
