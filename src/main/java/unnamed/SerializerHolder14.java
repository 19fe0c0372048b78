/*
 * Exposes the shared KSerializer for Payload held by PayloadSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
    public final KSerializer<Payload> serializer() {
        return PayloadSerializer.serializer;
    }
}
