/*
 * Continuation that loadStartupOffer uses to resume after it suspends, keeping the view model, the
 * last result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
    public StartupOffer state;

    public final StartupOfferViewModel viewModel;

    public Object result;

    public int label;

    public SuspendContinuation22(StartupOfferViewModel startupOfferViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = startupOfferViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling back into loadStartupOffer with this same
        // object, so that method can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadStartupOffer(this);
    }
}
