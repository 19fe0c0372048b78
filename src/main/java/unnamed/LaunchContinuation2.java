/*
 * Suspension state for ParallelTaskRunner.launch, holding four saved locals, the resumed result
 * and the label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation2 extends ContinuationImpl {
    public FlagHolder L$0;
    public TargetSpec L$1;
    public Function1 L$2;
    public SuspendLock L$3;
    public Object result;
    public int label;

    public LaunchContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, then launch is called with
        // null, null, 0, null and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return ParallelTaskRunner.launch(null, null, 0L, null, this);
    }
}
