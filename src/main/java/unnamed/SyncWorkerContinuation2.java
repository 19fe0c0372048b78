/*
 * Resume point for OnboardingViewModel.resolveState. invokeSuspend saves the result, sets the sign
 * bit of label and calls resolveState again with this continuation and a null first argument, so
 * it can continue from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation2 extends ContinuationImpl {

    public SyncWorkerContinuation2(OnboardingViewModel onboardingViewModel, Continuation continuation3) {
        super(continuation3);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveState(null, this);
    }

    public Object result;
    public int label;
    public final OnboardingViewModel owner;
}
