package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ProcessingOwner.handle: it holds the resumed result and the label, then calls
 * handle again with itself so the suspended processing can go on.
 */
public final class ProcessingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProcessingOwner this$0;

    public ProcessingContinuation(ProcessingOwner processingOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this as a resumption of the existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
