/*
 * Read-only ListIterator that gives a reversed view of list.source. Each forward step calls the
 * opposite step on a source iterator, and indices are mirrored against the list size. Every
 * mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator, Event2 {
    public final ListIterator delegate;
    public final ReversedReadOnlyList list;

    public ReversedListIterator(final ReversedReadOnlyList list, final int n) {
        this.list = list;
        // ReversedViews.reversePosition translates the reversed start position n before the source
        // iterator is opened.
        this.delegate = ((List)list.source).listIterator(ReversedViews.reversePosition(n, list));
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        // Example: with size 5 and delegate previousIndex 3, next() returns source[3], which is
        // reversed index 5-1-3 = 1.
        return this.list.size() - 1 - this.delegate.previousIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.next();
    }

    @Override
    public final int previousIndex() {
        // Example: with size 5 and delegate nextIndex 4, the result is 0, the reversed index of
        // source[4].
        return this.list.size() - 1 - this.delegate.nextIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
