/*
 * One segment in a chain of slot arrays, each SemaphoreConstants.SEGMENT_SIZE long, with id and
 * links kept by ItemModel. Cancelling a slot overwrites it with the CANCELLED token and then calls
 * the inherited onSlotCleared; the coroutine context is not used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ItemModel {
    public final AtomicReferenceArray<Object> slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment prev, int i) {
        super(j, prev, i);
    }

    @Override // unnamed.ItemModel
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.ItemModel
    public final void cancelSlot(int i, CoroutineContext coroutineContext) {
        TokenRule tokenRule = SemaphoreConstants.CANCELLED;
        // The slot is overwritten whatever it held; no compare-and-set is used.
        this.slots.set(i, tokenRule);
        onSlotCleared();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
