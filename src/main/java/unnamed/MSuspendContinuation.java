/*
 * Continuation for SuspendRunner.run: on resume it stores the value, sets the sign bit of label
 * and re-enters run. A completed result is boxed by ResultBoxing before it is returned.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MSuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendRunner owner;
    public Object result;
    public Object firstArg;

    /**
     * @param owner The object through which the coroutine is invoked.
     */
    public MSuspendContinuation(SuspendRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.run(null, this);
        // COROUTINE_SUSPENDED must reach the caller unchanged so that the suspension propagates.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return ResultBoxing.boxResult(res);
    }
}
