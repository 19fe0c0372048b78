/*
 * Base for iterators over an IndexedCollection kept in buffer: seekNextValid moves index past
 * slots whose presence entry is negative, and hasNext compares index with length. expectedModCount
 * and lastReturned support fail-fast removal. readShort reuses the same fields for a ByteBuffer
 * held in buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object buffer;

    /**
     * The first construction creates the shared ActivitySyncStateMapper instance, and later ones
     * reuse it.
     */
    public BufferIterator() {
        if (ActivitySyncStateMapper.instance == null) {
            ActivitySyncStateMapper.instance = new ActivitySyncStateMapper((byte) 22);
        }
    }

    // Returns the short at the given offset, or 0 when the offset is past the limit.
    public int readShort(int byteOffset) {
        return byteOffset < expectedModCount
                ? ((ByteBuffer) buffer).getShort(lastReturned + byteOffset)
                : 0;
    }

    public void checkForComodification() {
        // Fail-fast check: any change in modCount since this iterator last synced throws.
        if (((IndexedCollection) buffer).modCount != expectedModCount) AlignmentBias.throwConcurrentModification();
    }

    public void seekNextValid() {
        IndexedCollection indexedCollection = (IndexedCollection) buffer;
        // Negative presence marks an empty slot. The loop also stops at length, so index can end
        // equal to length and hasNext then returns false.
        while (index < indexedCollection.length && indexedCollection.presence[index] < 0) {
            index++;
        }
    }

    public boolean hasNext() {
        return index < ((IndexedCollection) buffer).length;
    }

    public void remove() {
        IndexedCollection indexedCollection = (IndexedCollection) buffer;
        checkForComodification();
        // A value of -1 means next() has not run or the element was already removed. It is reset
        // below, so a second remove in a row throws.
        if (lastReturned != -1) {
            indexedCollection.checkMutable();
            indexedCollection.removeAt(lastReturned);
            lastReturned = -1;
            // Resyncs with the modCount that removeAt left, so this iterator's own removal does
            // not fail the next check.
            expectedModCount = indexedCollection.modCount;
            return;
        }
        AlignmentBias.throwIllegalState("Call next() before removing element from the iterator.");
    }

    /**
     * Builds the iterator without the shared mapper setup.
     */
    public BufferIterator(int i) {}
}
