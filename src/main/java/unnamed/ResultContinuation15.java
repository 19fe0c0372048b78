/*
 * Saves the suspended locals of HandlerList.process, which are ints, an array and a Rect.
 * invokeSuspend records the result, flags the label and calls process again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation15 extends ContinuationImpl {
    public final HandlerList this$0;
    public int I$1;
    public int I$2;
    public Object[] L$1;
    public androidx.compose.ui.geometry.Rect L$2;
    public Object result;
    public int label;

    public ResultContinuation15(HandlerList handlerList, Continuation continuation) {
        super(continuation);
        this.this$0 = handlerList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process that this is a resumption, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
