/*
 * Hands out the shared RecordSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerProvider2 {
  public final KSerializer serializer() {
    return RecordSerializer.INSTANCE;
  }
}
