/*
 * Returns SerializableItemSerializer's shared INSTANCE as the kotlinx serializer for
 * SerializableItem.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableItemSerializerProvider {

    public final KSerializer<SerializableItem> serializer() {
        return SerializableItemSerializer.INSTANCE;
    }
}
