/*
 * Holds the suspended state of ProcessingTask.process. When resumed, it stores the result, sets
 * label's sign bit and calls process again with this continuation as its only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProcessingTask owner;

    public ProcessContinuation2(ProcessingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
