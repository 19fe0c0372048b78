/*
 * Iterator over an ItemCollection that starts at a given index and remembers the collection's
 * version at creation.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Event2 {
    public final ItemCollection collection;
    public final int startIndex;
    public final SqlExecutor cursor;
    public int index;
    public final int expectedSize;

    public ReadOnlyIterator(ItemCollection collection, int startIndex, ItemFilter itemFilter, SqlExecutor flatSection) {
        this.collection = collection;
        this.startIndex = startIndex;
        this.cursor = flatSection;
        // The version is captured once here, so later changes to the collection leave expectedSize
        // at its construction-time value.
        this.expectedSize = collection.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
