/*
 * Carries the suspended state of Flow2.collect; invokeSuspend records the result, sets label's
 * sign bit to flag a resumption and re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KiContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow2 owner;

    public KiContinuation2(Flow2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
