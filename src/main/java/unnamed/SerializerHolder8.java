/*
 * Returns the shared serializer object for ForceUpdateConfig values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer<ForceUpdateConfig> serializer() {
        return ForceUpdateConfigSerializer.INSTANCE;
    }
}
