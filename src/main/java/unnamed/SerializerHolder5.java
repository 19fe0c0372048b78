/*
 * Hands out the SerializedValue serializer held in that class's lazy field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {

    public final KSerializer<SerializedValue> serializer() {
        return (KSerializer) SerializedValue.serializerLazy.getValue();
    }
}
