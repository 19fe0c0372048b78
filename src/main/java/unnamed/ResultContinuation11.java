package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ResultSource.load: it saves the resumed result and the label, then calls load
 * again with itself so a suspended load can finish.
 */
public final class ResultContinuation11 extends ContinuationImpl {
    public final ResultSource this$0;
    public int label;
    public Object result;

    public ResultContinuation11(ResultSource resultSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets load see that it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.load(this);
        // The suspension marker is returned unchanged; any other outcome is passed through
        // ResultBoxing.boxResult before it reaches the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
