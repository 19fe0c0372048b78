/*
 * Continuation for SuspendOwner.resume. Its saved fields keep two strings and a Float across a
 * suspension. invokeSuspend records the result and sets the sign bit of resultBits so resume
 * recognizes a resumed call, then calls resume again with null arguments, leaving it to read its
 * state from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public String savedText;
    public String savedOtherText;
    public Float savedValue;
    public Object result;
    public int resultBits;
    public final SuspendOwner owner;

    public SuspendContinuation13(SuspendOwner receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        Object $result = this.owner.resume(null, null, this);
        return $result;
    }
}
