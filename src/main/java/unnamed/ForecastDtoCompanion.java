/*
 * Returns the single ForecastDtoSerializer instance as the serializer for ForecastDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForecastDtoCompanion {
    public final KSerializer<ForecastDto> serializer() {
        return ForecastDtoSerializer.INSTANCE;
    }
}
