package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
   /**
    * Returns the shared serializer of ErrorResponse rather than creating a new one.
    */
   public final KSerializer<ErrorResponse> serializer() {
      return ErrorResponse.Companion.serializer();
   }
}
