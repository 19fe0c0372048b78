/*
 * Continuation state for the suspending ProductionBillingController.runRequest call. When resumed,
 * it stores the result and calls runRequest again with itself, so the call continues from its
 * saved label.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int state;
    public final ProductionBillingController controller;

    public DelegateContinuation(ProductionBillingController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a re-entry, so runRequest reuses this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.controller.runRequest(null, this);
        // A suspension marker is passed through unchanged. Any other outcome is wrapped by
        // ResultBoxing.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
