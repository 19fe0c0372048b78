/*
 * Holds the saved state of a suspended run: seven spill slots, a RunState, the resumed result and
 * a label. When resumed, it stores the result, sets the label's top bit and calls the owner's run
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSuspend extends ContinuationImpl {
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public RunState stateHolder;
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public ResumableSuspend(SuspendRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
