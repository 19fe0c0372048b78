/*
 * Holds the resume state for a suspended AnalyticsReporter.sendTrialConsumed call. On resume it
 * stores the result, sets the sign bit in label to mark a resumption, and calls sendTrialConsumed
 * again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsReporter owner;

    public SuspendFlowState(AnalyticsReporter analyticsReporter, Continuation continuation3) {
        super(continuation3);
        this.owner = analyticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendTrialConsumed(this);
    }
}
