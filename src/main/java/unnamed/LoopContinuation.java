/*
 * Continuation frame for TourRatingsPagingSource.loadPage. It keeps an index and the resumed
 * result across suspensions, sets the label's sign bit and re-enters loadPage with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public final TourRatingsPagingSource owner;

    public LoopContinuation(TourRatingsPagingSource tourRatingsPagingSource, Continuation continuation3) {
        super(continuation3);
        this.owner = tourRatingsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
