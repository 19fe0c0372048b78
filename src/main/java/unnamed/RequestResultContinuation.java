/*
 * Holds the suspended state of PermissionContext.requestResult so that the call can be resumed. On
 * resume, invokeSuspend stores the incoming result, sets the sign bit of label to mark a
 * resumption, and calls requestResult again with itself as the continuation. A suspension marker
 * is passed straight back; any other outcome is boxed through ResultBoxing.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestResultContinuation extends ContinuationImpl {
    public long J$0;
    public String L$0;
    public Object result;
    public int label;
    public final PermissionContext this$0;

    public RequestResultContinuation(PermissionContext permissionContext, Continuation completion) {
        super(completion);
        this.this$0 = permissionContext;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.requestResult(0L, this, null);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxing.boxResult(outcome);
    }
}
