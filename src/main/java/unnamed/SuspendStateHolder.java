/*
 * Continuation frame for a suspending function. On resume it stores the result and sets the top
 * bit of label, the flag Kotlin suspend state machines use to recognise a resumed frame. It then
 * passes itself to the helper and reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStateHolder extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendStateHolder(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ContinuationHelper.resume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
