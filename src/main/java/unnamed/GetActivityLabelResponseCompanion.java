/*
 * Gives kotlinx.serialization the shared serializer singleton for GetActivityLabelResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GetActivityLabelResponseCompanion {
    public final KSerializer<GetActivityLabelResponse> serializer() {
        return GetActivityLabelResponseSerializer.INSTANCE;
    }
}
