package unnamed;

import kotlinx.serialization.KSerializer;

public final class KwSerializers {
    public final KSerializer<KwModel> serializer() {
        return KwModelSerializer.INSTANCE;
    }
}
