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
        // Sign bit marks a resume. The caller gets whatever load returns after it is
        // restarted with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ResourceLoader.load(null, null, this);
    }
}
