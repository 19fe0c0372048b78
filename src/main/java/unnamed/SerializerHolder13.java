/*
 * Returns the serializer for SerializedProfile from its lazily initialized holder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {
    public final KSerializer<SerializedProfile> serializer() {
        return (KSerializer) SerializedProfile.lazySerializer.getValue();
    }
}
