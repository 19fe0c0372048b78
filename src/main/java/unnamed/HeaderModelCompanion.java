/*
 * Hands out the shared HeaderSerializer.INSTANCE as the serializer for HeaderModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HeaderModelCompanion {
    public final KSerializer<HeaderModel> serializer() {
        return HeaderSerializer.INSTANCE;
    }
}
