/*
 * Returns the shared Stats2Serializer instance as the KSerializer for Stats2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Stats2Serializers {
   public final KSerializer<Stats2> serializer() {
      return Stats2Serializer.INSTANCE;
   }
}
