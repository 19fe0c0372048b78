/*
 * Records the value a ProcessingOwner call resumes with and marks label. It then calls the owner's
 * process(null, this), which picks up from that record.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingOwnerContinuation extends ContinuationImpl {
    public int label;
    public final ProcessingOwner owner;
    public Object result;

    public ProcessingOwnerContinuation(ProcessingOwner processingOwner0, Continuation continuation0) {
        super(continuation0);
        this.owner = processingOwner0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Sets only the sign bit, leaving the rest of label as it was stored.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
