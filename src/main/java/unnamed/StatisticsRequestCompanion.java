/*
 * Returns the kotlinx serializer of StatisticsRequest by delegating to its Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StatisticsRequestCompanion {
    public final KSerializer<StatisticsRequest> serializer() {
        return StatisticsRequest.Companion.serializer();
    }
}
