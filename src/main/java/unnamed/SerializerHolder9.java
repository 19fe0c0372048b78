/*
 * Hands out the shared ClientInfoSerializer instance as the KSerializer for ClientInfo.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer<ClientInfo> serializer() {
        return ClientInfoSerializer.INSTANCE;
    }
}
