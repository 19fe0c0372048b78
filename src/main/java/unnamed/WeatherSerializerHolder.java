/*
 * Singleton that supplies the kotlinx.serialization serializer for AvalancheRegionGeometryDto,
 * returning the shared AvalancheRegionGeometrySerializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WeatherSerializerHolder {
    public static final WeatherSerializerHolder INSTANCE;

    static {
        INSTANCE = new WeatherSerializerHolder();
    }

    public final KSerializer<AvalancheRegionGeometryDto> serializer() {
        return AvalancheRegionGeometrySerializer.INSTANCE;
    }
}
