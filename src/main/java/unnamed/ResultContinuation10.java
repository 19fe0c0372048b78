/*
 * Continuation for ResultOwner.load. On resumption it saves the result, sets the top bit of label
 * to mark a resume, and re-enters load. A COROUTINE_SUSPENDED return is passed straight back so
 * the caller suspends; any other value is boxed through ResultBoxing before it is returned.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation10 extends ContinuationImpl {
    public LoadSource source;
    public ResultOwner pendingOwner;
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ResultContinuation10(ResultOwner resultOwner, Continuation continuation3) {
        super(continuation3);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.load(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBoxing.boxResult(result);
    }
}
