/*
 * Bidirectional ListIterator over an IndexedList that reads elements by index and rejects add and
 * set with UnsupportedOperationException. The size is captured once at construction, so hasNext
 * compares against that snapshot rather than the list's current size. The cursor sits between
 * elements: next returns the element at the cursor and then advances, while previous steps back
 * first and then returns.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {

    public final int size;
    public int cursor;
    public final IndexedList list;

    public final Object getElement(int i2) {
        return this.list.get(i2);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with size 3 and cursor 2, next returns element 2 and leaves the
            // cursor at 3, where hasNext becomes false.
            return getElement(this.cursor++);
        }
        IteratorChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with the cursor at 1, previous returns element 0 and leaves the
            // cursor at 0.
            return getElement(--this.cursor);
        }
        IteratorChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyListIterator(IndexedList list2, int i2) {
        super((byte) 5);
        int size = list2.size();
        // The start index may equal size, which puts the cursor at the end, but anything below 0
        // or above size is rejected.
        if (i2 < 0 || i2 > size) {
            Unreachable.throwIndexOutOfBounds(IndexPreconditions.formatIndexMessage(i2, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i2;
        this.list = list2;
    }
}
