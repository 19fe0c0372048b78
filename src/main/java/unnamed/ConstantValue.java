/*
 * Wraps a value fixed at construction as a LazyValue that is always initialized; toString uses
 * String.valueOf, so a null value prints as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ConstantValue implements LazyValue, Serializable {
   public final Object value;

   public ConstantValue(Object value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.getValue());
   }
}
