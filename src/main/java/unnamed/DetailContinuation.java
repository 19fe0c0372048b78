/*
 * Holds the saved state of a suspended call to UserActivityDetailViewModel.hasEnoughRouteCoverage.
 * On resume, invokeSuspend stores the result, sets the top bit of label and calls that method
 * again with this object.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserActivityDetailViewModel viewModel;

    public DetailContinuation(UserActivityDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasEnoughRouteCoverage(this);
    }
}
