/*
 * Holds the resumption state of a suspended load call on an ActivityLoadUseCase, with a field for
 * a request. When resumed it stores the result, sets the label's sign bit and calls load again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public final ActivityLoadUseCase owner;
    public TaggedHolder request;
    public int label;
    public Object result;

    public SuspendStateMachine4(ActivityLoadUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
