package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of {@link GeoPoint}: hands out its serializer, as the serialization runtime looks it up. */
public final class GeoPointCompanion {
    public final KSerializer<GeoPoint> serializer() {
        return GeoPointSerializer.INSTANCE;
    }
}
