/*
 * Continuation for SearchTourPreviewViewModel.prepareTour. When resumed, it saves the result, sets
 * the top bit of label so prepareTour resumes from its saved state instead of starting over, and
 * calls it again with itself as the continuation.
 */
package unnamed;

import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchPreviewContinuation extends ContinuationImpl {
    public long longValue;
    public Object result;
    public int label;
    public final SearchTourPreviewViewModel viewModel;

    public SearchPreviewContinuation(SearchTourPreviewViewModel searchTourPreviewViewModel, Continuation continuation3) {
        super(continuation3);
        this.viewModel = searchTourPreviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.prepareTour(0L, this);
    }
}
