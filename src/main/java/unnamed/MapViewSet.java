/*
 * Entry-set view that writes through to its backing map. Kind 0 iterates a CompactMap and leaves
 * the other operations to AbstractSet, kind 1 works on a cbh, and kind 2 works on a
 * DescendingSortedMap. For kinds 1 and 2, an entry counts as present only when the map holds an
 * equal value for its key, and add and remove build on that check.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over one of several map implementations, chosen by {@code kind}.
 */
public class MapViewSet extends AbstractSet {
    public final byte kind;
    public final Map map;

    public MapViewSet(Map map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public boolean add(Object p0) {
        // For kind 0, add goes to AbstractCollection.add, which throws
        // UnsupportedOperationException, so no entry can be added through this view.
        if (this.kind != 2) {
            if (kind != 1) {
                return super.add(p0);
            }
            Map.Entry entry = (Map.Entry) p0;
            // An entry that is already present with an equal value returns false. If k maps to 1,
            // adding (k, 2) fails the check, h overwrites the value, and the call returns true.
            if (!contains(entry)) {
                ((cbh) map).h((Comparable) entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }
        Map.Entry entry = (Map.Entry) p0;
        if (!contains(entry)) {
            ((DescendingSortedMap) map).putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        if (this.kind != 2) {
            if (kind != 1) {
                // AbstractCollection.clear removes through the iterator, so for kind 0 it depends
                // on what MapEntryIterator.remove does.
                super.clear();
            } else {
                ((cbh) map).clear();
            }
        } else {
            ((DescendingSortedMap) map).clear();
        }
    }

    @Override
    public boolean contains(Object p0) {
        if (kind != 2) {
            if (kind != 1) {
                return super.contains(p0);
            }
            Map.Entry entry = (Map.Entry) p0;
            Object obj = ((cbh) map).get(entry.getKey());
            Object value = entry.getValue();
            // Values are compared with equals, so an entry matches by value equality, not
            // identity.
            return obj == value || (obj != null && obj.equals(value));
        }
        Map.Entry entry = (Map.Entry) p0;
        Object obj = ((DescendingSortedMap) map).get(entry.getKey());
        Object value = entry.getValue();
        return obj == value || (obj != null && obj.equals(value));
    }

    @Override
    public Iterator iterator() {
        if (kind != 0) {
            if (kind == 1) {
                return new SortedEntryIterator((cbh) map, (byte) 0);
            }
            return new SortedEntryIterator((DescendingSortedMap) map, (byte) 1);
        }
        return new MapEntryIterator((CompactMap) map);
    }

    @Override
    public boolean remove(Object p0) {
        if (kind != 2) {
            if (kind != 1) {
                return super.remove(p0);
            }
            Map.Entry entry = (Map.Entry) p0;
            // The value must match as well. Removing (k, 2) while k maps to 1 leaves the map
            // unchanged and returns false.
            if (contains(entry)) {
                ((cbh) map).remove(entry.getKey());
                return true;
            }
            return false;
        }
        Map.Entry entry = (Map.Entry) p0;
        if (contains(entry)) {
            ((DescendingSortedMap) map).remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        if (kind != 0) {
            if (kind == 1) {
                return ((cbh) map).size();
            }
            return ((DescendingSortedMap) map).size();
        }
        // CompactMap exposes its count as a field, which is read directly.
        return ((CompactMap) map).size;
    }
}
