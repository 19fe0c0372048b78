/*
 * Returns the KSerializer held in SerializedModel.cachedSerializer, cast to its typed form.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer<SerializedModel> serializer() {
        return (KSerializer) SerializedModel.cachedSerializer.getValue();
    }
}
