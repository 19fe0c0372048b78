/*
 * Resume frame for RequestOwner.process; on resume it saves the result, sets the sign bit of label
 * and re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;

    public final RequestOwner owner;
    public int label;

    public ResumeContinuation3(RequestOwner requestOwner, Continuation completion) {
        super(completion);
        this.owner = requestOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
