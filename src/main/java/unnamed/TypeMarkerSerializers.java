/*
 * Singleton whose serializer() returns the shared TypeMarkerSerializer.SERIALIZER, so every call
 * yields the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeMarkerSerializers {
    public static final TypeMarkerSerializers INSTANCE = new TypeMarkerSerializers();

    public final KSerializer<SerializableTypeMarker> serializer() {
        return TypeMarkerSerializer.SERIALIZER;
    }
}
