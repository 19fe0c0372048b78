/*
 * Returns SerializableModel's serializer by reading cachedSerializer through getValue and casting
 * it to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    public final KSerializer<SerializableModel> serializer() {
        return (KSerializer) SerializableModel.cachedSerializer.getValue();
    }
}
