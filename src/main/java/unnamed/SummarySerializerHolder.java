/*
 * Returns the shared SummarySerializer instance as the KSerializer for Summary on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SummarySerializerHolder {

    public final KSerializer<Summary> serializer() {
        return SummarySerializer.INSTANCE;
    }
}
