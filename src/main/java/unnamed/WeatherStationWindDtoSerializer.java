package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link WeatherStationWindDto}. */
public final class WeatherStationWindDtoSerializer {
    public static final KSerializer<WeatherStationWindDto> INSTANCE = WeatherStationWindDto.Companion.serializer();

    private WeatherStationWindDtoSerializer() {
    }
}
