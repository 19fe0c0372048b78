package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
   /**
    * Returns the shared UpdateProfileErrorSerializer instance rather than creating a new one.
    */
   public final KSerializer<UpdateProfileError> serializer() {
      return UpdateProfileErrorSerializer.INSTANCE;
   }
}
