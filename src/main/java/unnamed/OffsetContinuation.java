/*
 * Holds the suspended state of OffsetAnimator.applyOffset so the call can resume later. On
 * resumption it stores the result, sets the sign bit of label and re-enters applyOffset with
 * itself and a placeholder 0.0f.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OffsetAnimator owner;

    public OffsetContinuation(OffsetAnimator owner, Continuation continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyOffset(0.0f, this);
    }
}
