package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {

    public final KSerializer<SerializableItem> serializer() {
        return SerializableItemSerializer.INSTANCE;
    }
}
