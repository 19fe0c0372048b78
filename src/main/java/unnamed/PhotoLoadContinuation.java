/*
 * Continuation object for UserActivityPhotosViewModel.favouritePhoto that holds a long in J$0
 * across suspension. On resume it stores the result, sets the sign bit of label and calls
 * favouritePhoto again with 0L and itself.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoLoadContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final UserActivityPhotosViewModel this$0;

    public PhotoLoadContinuation(UserActivityPhotosViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.favouritePhoto(0L, this);
    }
}
