/*
 * Set view over a TrieMap whose byte kind picks its role. Kind 0 acts as an entry set: it tests
 * Map.Entry membership and iterates with entry iterators of kind 0. Any other kind acts as a key
 * set: it delegates contains to containsKey and uses iterators of kind 1. Size is read from the
 * map's count for both kinds.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.TrieNodeIterator;
import java.util.Iterator;
import java.util.Map;

public final class MapView
extends AbstractSizedSet
implements CollectionMarker {
    public final byte kind;
    public final TrieMap map;

    public MapView(TrieMap trieMap, byte by) {
        super(0);
        this.kind = by;
        this.map = trieMap;
    }

    @Override
    public final int getSize() {
        int n = this.kind;
        n = this.map.count;
        return n;
    }

    @Override
    public final boolean contains(Object object) {
        int n2 = this.kind;
        TrieMap trieMap = this.map;
        // Only the default branch returns inside the switch; case 0 falls through to the entry
        // check after it.
        switch (n2) {
            default: {
                return trieMap.containsKey(object);
            }
            case 0: 
        }
        if (!(object instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry)object;
        // A null lookup still matches when the entry's value is null and the key is present. For
        // example, (k, null) with k mapped to null is contained, while (k, null) for an absent k
        // is not.
        Object value = trieMap.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        if (entry.getValue() != null) return false;
        if (!trieMap.containsKey(entry.getKey())) return false;
        return true;
    }

    @Override
    public final Iterator iterator() {
        int n;
        int n2 = this.kind;
        TrieMap trieMap = this.map;
        switch (n2) {
            default: {
                TrieNode root = trieMap.root;
                // getClass works as a null check: a null root throws NullPointerException before
                // any iterator is built.
                root.getClass();
                // ObjectDescriptor gets the root plus eight fresh ArrayEntryIterator objects. The
                // two branches differ only in the byte passed to each iterator.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (n = 0; n < 8; ++n) {
                    iterators[n] = new ArrayEntryIterator((byte)1);
                }
                return new ObjectDescriptor(root, iterators);
            }
            case 0: 
        }
        TrieNode root = trieMap.root;
        root.getClass();
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (n = 0; n < 8; ++n) {
            iterators[n] = new ArrayEntryIterator((byte)0);
        }
        return new ObjectDescriptor(root, iterators);
    }
}
