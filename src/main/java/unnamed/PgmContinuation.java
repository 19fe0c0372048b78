/*
 * When resumed, invokeSuspend stores the result, sets the sign bit of label and re-enters
 * PgmProcessor.process with this continuation, returning its value directly. pendingInput can hold
 * a PgmProcessor reference across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link PgmProcessor#process}. */
public final class PgmContinuation extends ContinuationImpl {

    public PgmProcessor pendingInput;
    public int label;
    public Object result;
    public final PgmProcessor owner;

    public PgmContinuation(PgmProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
