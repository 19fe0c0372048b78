package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedValueSerializerProvider {
   public final KSerializer<SerializedValue> serializer() {
      return SerializedValueSerializer.INSTANCE;
   }
}
