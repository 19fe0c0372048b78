/*
 * Returns the shared ActivityExtensionSerializer instance as the KSerializer for
 * ActivityExtension.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder20 {
    public final KSerializer<ActivityExtension> serializer() {
        return ActivityExtensionSerializer.INSTANCE;
    }
}
