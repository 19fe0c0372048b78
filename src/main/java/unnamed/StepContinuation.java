/*
 * Suspension frame for StepProcessor.process that keeps the items list, the parent processor and
 * the last result across suspensions. On resume it sets label's sign bit so process knows it is
 * re-entering, then calls process again with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class StepContinuation extends SuspendFrame {
    public ArrayList items;

    public int label;

    public final StepProcessor owner;

    public Object result;

    public StepProcessor parent;

    public StepContinuation(StepProcessor stepProcessor, SuspendFrame continuation3) {
        super(continuation3);
        this.owner = stepProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StepProcessor.process(this.owner, null, this);
    }
}
