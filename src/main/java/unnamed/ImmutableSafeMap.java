/*
 * LinkedHashMap that can be frozen, whose put and putAll reject null keys and values, and which
 * compares and hashes byte-array values by content rather than by identity. Every mutating
 * override calls checkMutable first, and the shared EMPTY instance is frozen once when the class
 * loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableSafeMap extends LinkedHashMap {
    public static final ImmutableSafeMap EMPTY = new ImmutableSafeMap();
    /**
     * True lets put, putAll, remove and clear proceed; false makes them throw
     * UnsupportedOperationException.
     */
    public boolean isMutable;

    static {
        EMPTY.isMutable = false;
    }

    public ImmutableSafeMap() {
        this.isMutable = true;
    }

    /**
     * Byte arrays hash by content, starting from their length: {1, 2} gives 2, then 2*31+1 = 63,
     * then 63*31+2 = 1955, and a result of 0 becomes 1. Other objects use their own hashCode.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            Charset charset = ProtoInternal.UTF_8;
            int hash = length;
            for (int index = 0; index < length; index++) {
                hash = (hash * 31) + bytes[index];
            }
            return hash != 0 ? hash : 1;
        } else if (obj instanceof UnsupportedKey) {
            throw new UnsupportedOperationException();
        } else {
            return obj.hashCode();
        }
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object otherValue = map.get(entry.getKey());
                    // When both values are byte arrays they are compared element by element; any
                    // other pair falls back to equals.
                    if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                        if (!value.equals(otherValue)) {
                            return false;
                        }
                    } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing key-hash XOR value-hash makes the result independent of entry order, and
            // content hashing keeps it consistent with equals for byte arrays.
            hash += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ProtoInternal.UTF_8;
        // getClass throws NullPointerException for a null key or value, so a null is rejected
        // before the map changes.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves the
        // map unchanged.
        for (Object key : map.keySet()) {
            Charset charset = ProtoInternal.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * isMutable is not assigned here and keeps Java's default of false, so a map built by copying
     * rejects later changes.
     */
    public ImmutableSafeMap(Map map) {
        super(map);
    }
}
