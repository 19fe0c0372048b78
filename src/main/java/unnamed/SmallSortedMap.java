/*
 * A map sorted by Comparable keys that keeps its first 16 entries in a sorted array and the rest
 * in a TreeMap. Every array key sorts before every overflow key: inserts push the largest array
 * entry into the overflow map, and removals pull the smallest overflow entry back. So whenever
 * overflow entries exist, the array holds exactly 16. Lookups binary-search the array first, then
 * fall back to the map. makeImmutable freezes both parts, after which every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The array is null until the first insert and after clear; only the first entryCount slots
     * are in use.
     */
    public Object[] entries;
    public int entryCount;
    /**
     * This is the shared empty map until the first overflow, then a TreeMap. It is wrapped as
     * unmodifiable once the map is made immutable.
     */
    public Map overflowEntries;
    public boolean isImmutable;
    public volatile MapViewSet entrySetCache;
    /**
     * A descending view of the same TreeMap, so it always reflects the overflow entries.
     */
    public Map descendingOverflowEntries;

    public static SmallSortedMap createEmpty() {
        SmallSortedMap map = new SmallSortedMap();
        // Both maps start as the empty map, so reads work before any array is allocated.
        map.descendingOverflowEntries = map.overflowEntries = Collections.emptyMap();
        return map;
    }

    // Returns the index of the key in the array, or -(insertion point + 1) if absent.
    public final int findIndex(Comparable k) {
        // Checking the last key first makes appending in ascending order cost one comparison. For
        // example, with keys [2, 5, 9], looking up 12 returns -4 at once.
        int i = this.entryCount - 1;
        if (i >= 0) {
            int compared = k.compareTo(((SmallSortedMapEntry) this.entries[i]).key);
            if (compared > 0) {
                return -(this.entryCount + 1);
            }
            if (compared == 0) {
                return i;
            }
        }
        // Binary search over the array. For 7 in [2, 5, 9]: mid 1 (5) moves low to 2, mid 2 (9)
        // moves high to 1, so the result is -(2 + 1) = -3.
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compared2 = k.compareTo(((SmallSortedMapEntry) this.entries[i3]).key);
            if (compared2 < 0) {
                i = i3 - 1;
            } else {
                if (compared2 <= 0) {
                    return i3;
                }
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    public final void throwIfImmutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Object removeArrayEntry(int i) {
        throwIfImmutable();
        Object v = ((SmallSortedMapEntry) this.entries[i]).value;
        Object[] array = this.entries;
        // Shifts the later entries left by one over the removed slot.
        System.arraycopy(array, i + 1, array, i, (this.entryCount - i) - 1);
        this.entryCount--;
        if (!this.overflowEntries.isEmpty()) {
            // Move the smallest overflow entry into the freed array slot.
            Iterator it = getOrCreateOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries[this.entryCount] = new SmallSortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return v;
    }

    public final SmallSortedMapEntry getEntryAt(int i) {
        if (i >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(i);
        }
        return (SmallSortedMapEntry) this.entries[i];
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        throwIfImmutable();
        if (this.entryCount != 0) {
            // Dropping the array means the next insert allocates a fresh one.
            this.entries = null;
            this.entryCount = 0;
        }
        if (this.overflowEntries.isEmpty()) {
            return;
        }
        // The empty-map case returns above, because the shared empty map cannot be cleared.
        this.overflowEntries.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // A non-Comparable key throws ClassCastException instead of returning false.
        Comparable comparable = (Comparable) obj;
        if (findIndex(comparable) < 0) {
            if (!this.overflowEntries.containsKey(comparable)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        // The entry-set view is created on first use and reused afterwards.
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapViewSet(this, (byte) 1);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap other = (SmallSortedMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int i = this.entryCount;
        // Different array counts mean the split differs, so the whole entry sets are compared
        // instead.
        if (i != other.entryCount) {
            return entrySet().equals(other.entrySet());
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!getEntryAt(i2).equals(other.getEntryAt(i2))) {
                return false;
            }
        }
        // Equal array parts plus equal sizes leave only the overflow maps to compare.
        if (i != size) {
            return this.overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    public final void makeImmutable() {
        if (!this.isImmutable) {
            // Keys must be FieldDescriptorType; every repeated field's List value is replaced by
            // an unmodifiable view before the map is frozen.
            for (int i = 0; i < this.entryCount; i++) {
                SmallSortedMapEntry entryAt = getEntryAt(i);
                FieldDescriptorType fieldDescriptorType = (FieldDescriptorType) entryAt.key;
                if (fieldDescriptorType.isRepeated()) {
                    List list = (List) entryAt.value;
                    entryAt.setValue(Collections.unmodifiableList(list));
                }
            }
            Set overflowSet = overflowEntrySet();
            Iterator it = overflowSet.iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                FieldDescriptorType fieldDescriptorType2 = (FieldDescriptorType) next.getKey();
                if (fieldDescriptorType2.isRepeated()) {
                    List list2 = (List) next.getValue();
                    next.setValue(Collections.unmodifiableList(list2));
                }
            }
        }
        if (!this.isImmutable) {
            // An empty overflow map becomes the shared empty map; otherwise it is wrapped so later
            // writes throw.
            this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowEntries);
            this.descendingOverflowEntries = this.descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowEntries);
            this.isImmutable = true;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = findIndex(comparable);
        if (index >= 0) {
            return ((SmallSortedMapEntry) this.entries[index]).value;
        }
        return this.overflowEntries.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.entryCount; i++) {
            hash += this.entries[i].hashCode();
        }
        // The overflow map's hash is a sum of entry hashes, so adding it matches summing every
        // entry.
        return this.overflowEntries.size() > 0 ? hash + this.overflowEntries.hashCode() : hash;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        throwIfImmutable();
        Comparable comparable = (Comparable) obj;
        int index = findIndex(comparable);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        // An empty overflow map is left untouched, since the shared empty map cannot be modified.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowEntries.size() + this.entryCount;
    }

    public final Object putInternal(Comparable k, Object v) {
        throwIfImmutable();
        int index = findIndex(k);
        if (index >= 0) {
            // An existing key keeps its slot, and the previous value is returned.
            return ((SmallSortedMapEntry) this.entries[index]).setValue(v);
        }
        throwIfImmutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        // This converts the encoded result back to the insertion point; for example, -3 becomes 2.
        int i = -(index + 1);
        // An insertion point past the 16 array slots can only belong in the overflow map.
        if (i >= 16) {
            return getOrCreateOverflowMap().put(k, v);
        }
        int i2 = this.entryCount;
        if (i2 == 16) {
            // Array is full: push the last entry into the overflow map.
            SmallSortedMapEntry smallSortedMapEntry = (SmallSortedMapEntry) this.entries[15];
            // Lowering the count first lets the insert below bring it back to 16.
            this.entryCount = i2 - 1;
            getOrCreateOverflowMap().put(smallSortedMapEntry.key, smallSortedMapEntry.value);
        }
        Object[] array = this.entries;
        // Everything from i onward shifts right by one; the last slot's old entry has already been
        // moved out when the array was full.
        System.arraycopy(array, i, array, i + 1, (array.length - i) - 1);
        this.entries[i] = new SmallSortedMapEntry(this, k, v);
        this.entryCount++;
        // New keys return null, as Map.put does for an absent key.
        return null;
    }

    public final Set overflowEntrySet() {
        return this.overflowEntries.isEmpty() ? Collections.emptySet() : this.overflowEntries.entrySet();
    }

    public final SortedMap getOrCreateOverflowMap() {
        throwIfImmutable();
        // The shared empty map is replaced by a real TreeMap the first time an overflow is needed;
        // after that the same TreeMap is reused.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object k, Object v) {
        return putInternal((Comparable) k, v);
    }
}
