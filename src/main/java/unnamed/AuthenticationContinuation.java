/*
 * Holds the suspended state of MediaHelper.loadImage so that call can resume. On resumption
 * invokeSuspend stores the result, sets the sign bit of label, and calls loadImage again with this
 * object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaHelper this$0;

    public AuthenticationContinuation(MediaHelper mediaHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadImage(null, null, null, false, this);
    }
}
