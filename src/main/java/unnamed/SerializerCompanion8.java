/*
 * Companion that hands out PayloadSerializer.INSTANCE as the KSerializer for Payload.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion8 {
    public final KSerializer<Payload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
