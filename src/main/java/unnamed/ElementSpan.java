/*
 * A handle to one entry of an ItemCollection, fixed when it is created by the entry's index and
 * the collection's modification count at that time. Iterating checks that the count has not
 * changed and that the index is valid. It then returns a SpanIterator over the positions after the
 * entry, bounded by the length stored in the entry's record.
 */
package unnamed;

import java.util.Iterator;

public final class ElementSpan implements SizedCollection, Iterable, Event2 {
    public final ItemCollection list;
    public final int index;
    public final int expectedModCount;

    public ElementSpan(ItemCollection list, int index, int expectedModCount) {
        this.list = list;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The list is compared by identity, so spans over two different collections are never
        // equal even if their contents match.
        return (obj instanceof ElementSpan) && ((ElementSpan) obj).index == this.index && ((ElementSpan) obj).expectedModCount == this.expectedModCount && ((ElementSpan) obj).list == this.list;
    }

    @Override
    public final int hashCode() {
        // expectedModCount is left out of the hash. This still agrees with equals, because equal
        // spans always share that value.
        return (this.list.hashCode() * 31) + this.index;
    }

    @Override
    public final Iterator iterator() {
        ItemCollection table = this.list;
        // A different count means the table changed after this span was made, so the index may no
        // longer refer to the same entry.
        if (table.modCount != this.expectedModCount) {
            SlotTableUtils.throwConcurrentModification();
        }
        int i = this.index;
        table.checkIndex(i);
        // Entries are five ints wide; slot 3 holds the length added to the start index
        return new SpanIterator(table, i + 1, table.data[(i * 5) + 3] + i);
    }
}
