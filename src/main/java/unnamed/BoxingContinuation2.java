/*
 * Suspension state for ResultLoader.load: each resume stores the incoming result, marks the label
 * and calls load again with this object, boxing any result that is not the suspension marker.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxingContinuation2 extends ContinuationImpl {
    public final ResultLoader owner;
    public Object result;
    public int label;

    public BoxingContinuation2(ResultLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on every resume and leaves the lower bits for load to read.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.load(null, this);
        // COROUTINE_SUSPENDED passes through unboxed so that the caller still sees the suspension.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBoxing.boxResult(value);
    }
}
