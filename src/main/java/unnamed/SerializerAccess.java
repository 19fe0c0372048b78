/*
 * Returns the shared ModelSerializer instance as the serializer for SerializedModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess
{
    public final KSerializer<SerializedModel> serializer()
    {
        return ModelSerializer.INSTANCE;
    }
}
