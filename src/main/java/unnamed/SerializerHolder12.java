/*
 * Supplies the Photo serializer by returning the shared PhotoSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
   public final KSerializer<Photo> serializer() {
      return PhotoSerializer.INSTANCE;
   }
}
