/*
 * Resume point for AndroidComposeView.A. invokeSuspend saves the result, sets the sign bit of
 * label and calls A on the same view again with this continuation and a null first argument.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewContinuation extends ContinuationImpl {

    public ViewContinuation(AndroidComposeView view, Continuation continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return view.A(null, this);
    }

    public Object result;
    public int label;
    public final AndroidComposeView view;
}
