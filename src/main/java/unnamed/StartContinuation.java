package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StartContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume. The caller always gets the suspension marker after load is
        // restarted with this continuation.
        this.label |= Integer.MIN_VALUE;
        ResourceLoader.load(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
