/*
 * Returns the shared serializer instance for WeatherStationWindDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer<WeatherStationWindDto> serializer() {
        return WeatherStationWindDtoSerializer.INSTANCE;
    }
}
