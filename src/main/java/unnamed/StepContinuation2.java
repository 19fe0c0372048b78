/*
 * Keeps the suspended state of TourRepository2.reload, so that on resumption it stores the result
 * and calls reload again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TourRepository2 runner;

    public StepContinuation2(TourRepository2 tourRepository2, Continuation continuation) {
        super(continuation);
        this.runner = tourRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting label's sign bit before re-entry lets the resumed reload recognize this
        // continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.runner.reload(this);
    }
}
