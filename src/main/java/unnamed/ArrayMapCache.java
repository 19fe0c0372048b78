/*
 * Passes an android.util.ArrayMap to v7i; create() builds one around a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapCache extends v7i {

  public ArrayMapCache(ArrayMap map) {
    super(map);
  }

  public static ArrayMapCache create() {
    return new ArrayMapCache(new ArrayMap<>());
  }
}
