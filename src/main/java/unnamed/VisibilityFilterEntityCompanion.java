/*
 * Returns the shared VisibilityFilterEntitySerializer instance as the serializer for
 * VisibilityFilterEntity.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VisibilityFilterEntityCompanion {
    public final KSerializer<VisibilityFilterEntity> serializer() {
        return VisibilityFilterEntitySerializer.INSTANCE;
    }
}
