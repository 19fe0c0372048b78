/*
 * Coroutine continuation for BatchProcessor.process: each resumption stores the delivered result
 * and re-enters process with this object, so process can pick up its suspended call instead of
 * beginning a new one.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BatchProcessor this$0;

    public BatchContinuation(BatchProcessor batchProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = batchProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is how the Kotlin coroutine state machine tells a re-entered method
        // it is resuming with an existing continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.process(0, null, null, null, this);
        // The suspension marker is passed back unchanged so the caller keeps suspending; any other
        // outcome goes through ResultBoxing.boxResult first.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
