/*
 * Continuation for StatusRepository.loadStatus. On resume it stores the result, flags the resume
 * and calls loadStatus again with itself, then passes on the suspension marker or boxes the
 * returned value.
 */
package unnamed;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation3 extends ContinuationImpl {
    public StatusSnapshot snapshot;
    public List items;
    public final StatusRepository owner;
    public int label;
    public Object result;

    public ResumableContinuation3(final StatusRepository owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        final Object p = this.owner.loadStatus(null, null, this);
        if (p == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p;
        }
        return ResultBoxing.boxResult(p);
    }
}
