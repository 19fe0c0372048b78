/*
 * Coroutine continuation frame for the owner's suspending loadPage call. When resumed, it stores
 * the incoming result, flags itself as resuming and calls loadPage again with this frame, so the
 * call carries on from where it suspended.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRouteMapper owner;

    public LoadPageContinuation(RemoteRouteMapper remoteRouteMapper, Continuation continuation) {
        super(continuation);
        this.owner = remoteRouteMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as one being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.loadPage(0, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A finished value is boxed before it is returned; the suspended marker is passed back
        // unchanged.
        return ResultBoxing.boxResult(value);
    }
}
