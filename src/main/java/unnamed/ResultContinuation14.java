/*
 * Holds the saved state of a suspended execute call on RequestOwner. On resume, invokeSuspend
 * stores the result, sets the sign bit of label, and re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation14 extends ContinuationImpl {
    public final RequestOwner this$0;
    public Object result;
    public int label;

    public ResultContinuation14(RequestOwner requestOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = requestOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
