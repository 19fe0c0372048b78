/*
 * Returns the kotlinx serializer for CreateOrUpdateActivityRequest from its companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer<CreateOrUpdateActivityRequest> serializer() {
        return CreateOrUpdateActivityRequest.Companion.serializer();
    }
}
