/*
 * An insertion-ordered map that refuses null keys and values and can be frozen by setting mutable
 * to false, after which clear, put, putAll and remove throw UnsupportedOperationException. The
 * shared EMPTY_MAP is frozen at class load. equals and hashCode compare byte[] values by content
 * instead of by identity, so two maps holding equal arrays under the same keys are equal and hash
 * alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
  /**
   * Frozen by the static block, so every mutating call on this shared instance throws.
   */
  public static final FreezableMap EMPTY_MAP = new FreezableMap();
  public boolean mutable;

  static {
    EMPTY_MAP.mutable = false;
  }

  public FreezableMap() {
    this.mutable = true;
  }

  /**
   * Maps built with this constructor start out mutable, so later put, putAll, remove and clear
   * pass checkMutable until the map is frozen.
   */
  public FreezableMap(Map map) {
    super(map);
    this.mutable = true;
  }

  /**
   * A byte array is hashed over its full length by ByteHasher.hashBytes, and a result of 0 is
   * turned into 1. An UnhashableType throws instead of being hashed.
   */
  public static int hashOf(Object objectValue) {
    if (objectValue instanceof byte[]) {
      byte[] bArr = (byte[]) objectValue;
      int iHashBytes = ByteHasher.hashBytes(bArr, bArr.length, 0, bArr.length);
      return iHashBytes == 0 ? 1 : iHashBytes;
    }
    if (!(objectValue instanceof UnhashableType)) {
      return objectValue.hashCode();
    }
    throw new UnsupportedOperationException();
  }

  public final void checkMutable() {
    if (!this.mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override // java.util.AbstractMap, java.util.Map
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override // java.util.AbstractMap, java.util.Map
  public final Set entrySet() {
    // An empty map returns the shared Collections.EMPTY_SET, which cannot be modified.
    return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
  }

  /**
   * Maps of different sizes are unequal at once; otherwise every key must be present in the other
   * map, with a matching value. Two byte[] values are compared with Arrays.equals, so a key mapped
   * to {1, 2} here matches a separate {1, 2} array there.
   */
  @Override // java.util.AbstractMap, java.util.Map
  public final boolean equals(Object other) {
    if (!(other instanceof Map)) {
      return false;
    }
    Map map2 = (Map) other;
    if (this == map2) {
      return true;
    }
    if (size() != map2.size()) {
      return false;
    }
    for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
      if (!map2.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object objectValue = map2.get(entry.getKey());
      if ((value instanceof byte[]) && (objectValue instanceof byte[])
              ? !Arrays.equals((byte[]) value, (byte[]) objectValue)
              : !value.equals(objectValue)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sums hashOf(key) XOR hashOf(value) over all entries, so the result does not depend on entry
   * order and agrees with equals on byte[] content.
   */
  @Override // java.util.AbstractMap, java.util.Map
  public final int hashCode() {
    Iterator it = entrySet().iterator();
    int hash = 0;
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
    }
    return hash;
  }

  /**
   * Mutability is checked first, so a frozen map throws UnsupportedOperationException even when
   * the key or value is null.
   */
  @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
  public final Object put(Object key, Object value) {
    checkMutable();
    Charset charset = ByteHasher.charset;
    if (key != null && value != null) {
      return super.put(key, value);
    }
    throw new NullPointerException();
  }

  /**
   * Every entry is checked for null before any is inserted, so one null key or value leaves this
   * map unchanged.
   */
  @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
  public final void putAll(Map map) {
    checkMutable();
    for (Object obj : map.keySet()) {
      Charset charset = ByteHasher.charset;
      if (obj == null || map.get(obj) == null) {
        throw new NullPointerException();
      }
    }
    super.putAll(map);
  }

  @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }
}
