/*
 * Returns the single shared serializer instance used for Config values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializer {
    public final KSerializer<Config> serializer() {
        return ConfigGeneratedSerializer.INSTANCE;
    }
}
