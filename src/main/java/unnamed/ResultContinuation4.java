package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        // Setting the sign bit marks this call as a resumption, so invokeWithCause restores its
        // state from this object and not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return FailingCollectors.invokeWithCause(null, null, null, this);
    }
    public ResultContinuation4(Continuation completion2) {
        super(completion2);
    }
}
