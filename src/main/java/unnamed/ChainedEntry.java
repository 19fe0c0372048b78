/*
 * Immutable key/value pair for Map.Entry whose equality and hash depend on both key and value. The
 * public before and after references let callers link entries to neighbours.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {
    public final Object key;

    public final Object value;

    public ChainedEntry before;

    public ChainedEntry after;

    public ChainedEntry(Object object, Object object2) {
        this.key = object;
        this.value = object2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (object instanceof ChainedEntry) {
            ChainedEntry chainedEntry = (ChainedEntry)object;
            // Keys and values must be non-null, because equals is called on this entry's key and
            // value and a null would throw NullPointerException.
            return (this.key.equals(chainedEntry.key) && this.value.equals(chainedEntry.value));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes; for example, key hash 6 and value hash 3 give 5.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        // Entries are fixed once built, so any write through the entry fails.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
