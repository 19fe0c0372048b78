/*
 * Pairs a required TourScope with a thread-safe ConcurrentHashMap that each instance creates
 * empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCacheHolder {
   public final ConcurrentHashMap cache;
   public final TourScope delegate;

   public KeyedCacheHolder(TourScope scope) {
      scope.getClass();
      this.delegate = scope;
      this.cache = new ConcurrentHashMap<>();
   }
}
