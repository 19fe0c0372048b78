/*
 * Continuation frame that resumes UserActivityDetailViewModel.uploadComment by calling it again
 * with itself as the continuation and boxing a finished result.
 */
package unnamed;

import kotlin.Result;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DetailContinuation2 extends ContinuationImpl {
    public long id;
    public Object pending;
    public Object result;
    public int label;
    public final UserActivityDetailViewModel viewModel;

    public DetailContinuation2(UserActivityDetailViewModel userActivityDetailViewModel, Continuation continuation3) {
        super(continuation3);
        this.viewModel = userActivityDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // frame as resumed, so the call continues its state machine instead of starting again.
        this.label |= Integer.MIN_VALUE;
        Object objUploadComment = this.viewModel.uploadComment(0L, this, null);
        // Only a finished value is boxed. The suspension marker is returned as it is, so the
        // caller stays suspended.
        if (objUploadComment != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ResultBoxing.boxResult(objUploadComment);
        }
        return objUploadComment;
    }
}
