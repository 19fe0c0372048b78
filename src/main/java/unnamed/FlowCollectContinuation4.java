/*
 * Holds the suspended state of MapObjectRepository.saveSegments between suspensions: the last
 * item, the result and the label survive while it waits. Resuming calls back into saveSegments
 * with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public NearbyUserPoiSection lastItem;
    public Object result;
    public int label;
    public final MapObjectRepository flowHolder;

    public FlowCollectContinuation4(MapObjectRepository clusters, Continuation continuation) {
        super(continuation);
        this.flowHolder = clusters;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells saveSegments it is being resumed with this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flowHolder.saveSegments(null, null, this);
    }
}
