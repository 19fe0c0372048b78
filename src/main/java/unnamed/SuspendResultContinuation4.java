/*
 * Resume state for SheetCombiner.combine: each resume stores the incoming result, sets the label's
 * sign bit as a re-entry marker, and re-enters combine, returning whatever it returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SheetCombiner owner;

    public SuspendResultContinuation4(SheetCombiner sheetCombiner, Continuation continuation) {
        super(continuation);
        this.owner = sheetCombiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.combine(null, this);
    }
}
