/*
 * Returns the serializer held in MonthStatsSerializer.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MonthStatsSerializerHolder {
    public final KSerializer<MonthStatsSerializer> serializer() {
        return (KSerializer) MonthStatsSerializer.cachedSerializer.getValue();
    }
}
