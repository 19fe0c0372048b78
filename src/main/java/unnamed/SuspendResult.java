/*
 * Continuation for a suspending SuspendRunner.run call whose value comes back wrapped as a Result.
 * On resume it stores the incoming result, sets the top bit of label and calls run again with
 * itself. A COROUTINE_SUSPENDED marker passes through unchanged, while any other outcome is boxed
 * by ResultBoxing.boxResult.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResult extends ContinuationImpl {
    public final SuspendRunner owner;
    public Object savedState;
    public Object result;
    public int label;

    public SuspendResult(SuspendRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.run(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxing.boxResult(outcome);
    }
}
