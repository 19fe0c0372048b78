/*
 * Holds one shared static LruCache with a maximum size of 10.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
  public static final LruCache cache = new LruCache<>(10);
}
