package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithResult extends ContinuationImpl {
    public final FlowMapperTask task;
    public Object result;
    public int label;

    public ContinuationWithResult(FlowMapperTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters task.map with this
     * object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return task.map(null, this);
    }
}
