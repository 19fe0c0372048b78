package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExportSerializerProvider {
    public final KSerializer<Key> serializer() {
        return KeySerializer.INSTANCE;
    }
}
