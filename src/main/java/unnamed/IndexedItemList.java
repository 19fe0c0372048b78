/*
 * Provides a read-only, random-access List view over an array of ResourceSource items. Size and
 * get come straight from the items array. contains, indexOf and lastIndexOf first reject anything
 * that is not a ResourceSource, then fall back to the AbstractList searches.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends kotlin.collections.AbstractList implements RandomAccess {
    public final int[] indices;
    public final ResourceSource[] items;

    public IndexedItemList(final ResourceSource[] objectArr, final int[] indexArray) {
        super();
        this.items = objectArr;
        this.indices = indexArray;
    }

    @Override
    public final boolean contains(final Object obj) {
        // A null or an object of another type returns false here, or -1 in the index searches,
        // without scanning the list.
        if (!(obj instanceof ResourceSource)) {
            return false;
        }
        return super.contains((ResourceSource) obj);
    }

    @Override
    public final Object get(final int i) {
        return this.items[i];
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final int indexOf(final Object obj) {
        if (!(obj instanceof ResourceSource)) {
            return -1;
        }
        return super.indexOf((ResourceSource) obj);
    }

    @Override
    public final int lastIndexOf(final Object obj) {
        if (!(obj instanceof ResourceSource)) {
            return -1;
        }
        return super.lastIndexOf((ResourceSource) obj);
    }

    public static final int ZERO = 0;
}
