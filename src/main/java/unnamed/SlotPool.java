package unnamed;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maintains a growable pool of slots for collectors and tracks how many are in use.
 */
public abstract class SlotPool {
    /**
     * Null until the first acquire. It then starts with createSlotArray's size, 2 by default, and
     * doubles each time it is full.
     */
    public SourceSelector[] slots;

    /**
     * Number of allocated (in use) slots.
     */
    public int inUse;

    /**
     * Index at which the next search for a free slot starts.
     */
    public int nextIndex;

    /**
     * Counter of allocated slots, created on demand.
     */
    public SubscriptionCounter bufferFlow;

    /**
     * Returns the slot counter, creating it with the current number of slots in use.
     */
    public final SubscriptionCounter getOrCreateBufferFlow() {
        SubscriptionCounter sub;
        synchronized (this) {
            sub = this.bufferFlow;
            if (sub == null) {
                int count = this.inUse;
                OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
                sub = new SubscriptionCounter(1, Integer.MAX_VALUE, overflow);
                // Seeded with the current in-use count, so later changes of plus or minus 1 keep
                // it in step.
                sub.seed(count);
                this.bufferFlow = sub;
            }
        }
        return sub;
    }

    /**
     * Takes a free slot from the pool, growing the pool when all slots are in use.
     */
    public final SourceSelector acquire() {
        SourceSelector slot;
        SubscriptionCounter subscriptionCount;
        synchronized (this) {
            SourceSelector[] slots = this.slots;
            if (slots == null) {
                slots = createSlotArray();
                this.slots = slots;
            } else if (this.inUse >= slots.length) {
                Object[] grownSlots = Arrays.copyOf(slots, slots.length * 2);
                this.slots = (SourceSelector[]) grownSlots;
                slots = (SourceSelector[]) grownSlots;
            }
            int index = this.nextIndex;
            // A circular scan from nextIndex, creating slots when first needed. It stops only when
            // a slot's accepts returns true.
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.accepts(this));
            // The next search starts just after the taken slot.
            this.nextIndex = index;
            this.inUse++;
            subscriptionCount = this.bufferFlow;
        }
        // The counter is updated after the lock is released.
        if (subscriptionCount != null) {
            subscriptionCount.increment(1);
        }
        return slot;
    }

    public SourceSelector createSlot() {
        return new DefaultSlot();
    }

    public SourceSelector[] createSlotArray() {
        return new DefaultSlot[2];
    }

    /**
     * Returns a slot to the pool and resumes the continuations it releases.
     */
    public final void release(SourceSelector slot) {
        SubscriptionCounter subscriptionCount;
        int index;
        Continuation[] toResume;
        synchronized (this) {
            int remaining = --this.inUse;
            subscriptionCount = this.bufferFlow;
            index = 0;
            // Reset the index to 0 when all slots have been released
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            // Sources are chosen under the lock.
            toResume = slot.selectSources(this);
        }
        int length = toResume.length;
        // The continuations are resumed only after the lock is released. Null entries are skipped.
        for (; index < length; index++) {
            Continuation continuation = toResume[index];
            if (continuation != null) {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (subscriptionCount != null) {
            // Lowered once per release, matching the increase of 1 in acquire.
            subscriptionCount.increment(-1);
        }
    }
}
