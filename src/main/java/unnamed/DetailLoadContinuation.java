/*
 * Resumption state for TourDetailViewModel.fetchTourDetails, where label and the saved fields
 * carry progress and locals across suspensions.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailLoadContinuation extends ContinuationImpl {
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public long savedLong;
    public final TourDetailViewModel this$0;

    public DetailLoadContinuation(TourDetailViewModel tourDetailViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = tourDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into savedSecond, and setting the sign bit of label marks this
        // continuation as resumed so the re-entered fetchTourDetails can continue from its saved
        // label.
        this.savedSecond = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTourDetails(0L, this);
    }
}
