/*
 * Continuation for a suspending call to StateOwner.resume. When resumed, it stores the result,
 * sets the top bit of label to mark a resumption, and re-enters resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStub extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateOwner owner;

    public ContinuationStub(StateOwner stateOwner, Continuation continuation3) {
        super(continuation3);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
