/*
 * Returns the shared RadarPayloadSerializer instance as the serializer for RadarPayload, so every
 * caller gets the same serializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadarSerializerHolder {
   public final KSerializer<RadarPayload> serializer() {
      return RadarPayloadSerializer.INSTANCE;
   }
}
