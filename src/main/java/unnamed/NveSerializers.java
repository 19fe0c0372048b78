package unnamed;

import kotlinx.serialization.KSerializer;

public final class NveSerializers {
    public final KSerializer<NveModel> serializer() {
        return NveSerializer.INSTANCE;
    }
}
