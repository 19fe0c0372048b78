/*
 * Accessor that returns the shared serializer instance for SerializedModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
  public final KSerializer<SerializedModel> serializer() {
    return SerializerHolder19.INSTANCE;
  }
}
