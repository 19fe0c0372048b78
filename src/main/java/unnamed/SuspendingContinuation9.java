/*
 * Continuation frame for the suspending ActivityUtils.getThumbnailUrl: fields keep its locals
 * across suspension. invokeSuspend stores the result, sets the sign bit of label to mark a resume,
 * and re-enters the function with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public TrackRecord collector;
    public ImageStoreContract state;

    public SuspendingContinuation9(Continuation continuation2) {
        super(continuation2);
    }

    public Object tmp;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.tmp = obj;
        this.label |= Integer.MIN_VALUE;
        return ActivityUtils.getThumbnailUrl(null, null, null, this);
    }
}
