/*
 * Continuation frame for FlowWrapper2.collect. It stores the resumed result, sets the high bit of
 * label, and calls collect again with itself so the state machine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowWrapper2 owner;

    public ContinuationFrame(FlowWrapper2 flowWrapper2, Continuation continuation2) {
        super(continuation2);
        this.owner = flowWrapper2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
