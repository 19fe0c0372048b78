/*
 * Continuation that keeps the tour list, batch and last result while ToursSource.loadTours is
 * suspended; resuming calls loadTours again with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToursContinuation extends ContinuationImpl {
    public List tours;
    public TourBatch batch;
    public Object result;
    public int stateIndex;
    public final ToursSource owner;

    public ToursContinuation(ToursSource toursSource, Continuation continuation3) {
        super(continuation3);
        this.owner = toursSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks stateIndex as a resume for the re-entered loadTours call.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.loadTours(null, this);
    }
}
