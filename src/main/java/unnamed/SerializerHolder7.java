package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer<TileSourceSpec> serializer() {
        return TileSourceSpec.Companion.serializer();
    }
}
