/*
 * Returns the single shared ModelDataSerializer for ModelData values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerCompanion
{
    public final KSerializer<ModelData> serializer()
    {
        return ModelDataSerializer.INSTANCE;
    }
}
