/*
 * Walks an IndexedSource by position from 0 up to a size read once at construction, so later
 * changes to the source's size do not move that bound.
 */
package unnamed;

public final class IndexedIterator implements SafeIterator {
    public final IndexedSource source;
    public int index;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            Preconditions2.throwNoSuchElement();
            return null;
        }
        // The index advances before the element is fetched, so a throwing get still consumes that
        // position.
        this.index = i + 1;
        return this.source.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public IndexedIterator(IndexedSource source) {
        this.source = source;
        this.index = 0;
        // hasNext and next compare against this snapshot of the size rather than asking the source
        // again.
        this.size = source.size();
    }
}
