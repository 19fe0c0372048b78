/*
 * The continuation for FlowWrapper2.emit. invokeSuspend keeps the result, sets the sign bit of the
 * label and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public final FlowWrapper2 this$0;
    public Object result;
    public int label;

    public SuspendResultWrapper(FlowWrapper2 collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null is passed as the value, and this continuation carries the resumed state.
        return this.this$0.emit(null, this);
    }
}
