/*
 * Coroutine continuation for PhotoListProvider.duplicateActivity. On resume, invokeSuspend stores
 * the result in L$0, sets the sign bit of label to mark a resumption rather than a fresh call, and
 * calls duplicateActivity again with itself. A COROUTINE_SUSPENDED reply is passed up unchanged,
 * and any other result is boxed.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation8 extends ContinuationImpl {
    public long J$0;
    public Object L$0;
    public int label;
    public final PhotoListProvider this$0;

    public SuspendContinuation8(PhotoListProvider photoListProvider, Continuation continuation) {
        super(continuation);
        this.this$0 = photoListProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.duplicateActivity(0, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBoxing.boxResult(result);
    }
}
