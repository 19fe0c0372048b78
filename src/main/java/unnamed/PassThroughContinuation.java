/*
 * Holds the suspended state of KindedSuspendCall.run. On resumption it saves the result and calls
 * run again with a null first argument and itself, so run continues from the stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PassThroughContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KindedSuspendCall owner;

    public PassThroughContinuation(KindedSuspendCall owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
