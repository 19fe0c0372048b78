/*
 * Observer whose get ignores both the lookup and the kind byte and always hands back the object
 * given to the constructor, null included.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ConstantSupplier implements Observer {

   public final byte kind;
   public final Object value;

   public ConstantSupplier(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get(ComponentLookup lookup) {
      byte kind = this.kind;
      return value;
   }
}
