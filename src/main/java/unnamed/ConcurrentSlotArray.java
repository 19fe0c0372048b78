/*
 * Holds objects in an index-addressed array that grows on demand. Reads take one snapshot of the
 * current AtomicReferenceArray, and a write past the end copies every slot into a larger array
 * before publishing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {
    /**
     * Replaced as a whole when the array grows; volatile so that a read after set publishes a new
     * array sees that array.
     */
    private volatile AtomicReferenceArray<Object> slots;

    public ConcurrentSlotArray(int size) {
        this.slots = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.slots.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.slots;
        // An index at or beyond the current length returns null instead of throwing.
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void set(int i, Slot slot) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.slots;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slot);
            return;
        }
        // Growth at least doubles: length 4 and i = 9 give max(10, 8) = 10, and an empty array
        // with i = 0 gives max(1, 0) = 1.
        int max = Math.max(i + 1, length * 2);
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(max);
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, slot);
        this.slots = atomicReferenceArray2;
    }
}
