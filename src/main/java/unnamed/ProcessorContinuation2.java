/*
 * Continuation for a suspending call to SuspendLambdaWrapper.process. On resume it stores the
 * incoming result, sets the top bit of label and calls process again with itself, so that call can
 * continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation2 extends ContinuationImpl {
    public final SuspendLambdaWrapper owner;
    public int label;
    public Object result;

    public ProcessorContinuation2(SuspendLambdaWrapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
