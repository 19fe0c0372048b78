/*
 * Keeps the suspended state of OfflineMapTileRepository.countMatching, including the iterator in
 * use, so a loop can continue after a suspension. On resumption it stores the result and calls
 * countMatching again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowIteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public int resultFlags;
    public final OfflineMapTileRepository owner;

    public FlowIteratorContinuation(OfflineMapTileRepository offlineMapTileRepository, Continuation continuation) {
        super(continuation);
        this.owner = offlineMapTileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the resumption bit goes into resultFlags, not into label.
        this.resultFlags |= 0x80000000;
        return this.owner.countMatching(null, this);
    }
}
