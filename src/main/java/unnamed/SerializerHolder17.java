/*
 * Returns the shared PayloadSerializers instance as the KSerializer for Payload on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {

    public final KSerializer<Payload> serializer() {
        return PayloadSerializers.INSTANCE;
    }
}
