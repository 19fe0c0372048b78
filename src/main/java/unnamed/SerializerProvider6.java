/*
 * Returns the shared serializer instance for PrecipitationForecastDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer<PrecipitationForecastDto> serializer() {
        return PrecipitationForecastDtoSerializer.INSTANCE;
    }
}
