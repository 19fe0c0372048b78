/*
 * Resumption frame for ExperimentOverrides.refreshOverrides: on resume it stores the result, sets
 * label's sign bit to mark re-entry, and calls refreshOverrides again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExperimentOverrides overrides;

    public StateMachineContinuation(ExperimentOverrides experimentOverrides, Continuation continuation3) {
        super(continuation3);
        this.overrides = experimentOverrides;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.overrides.refreshOverrides(this);
    }
}
