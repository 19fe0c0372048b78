package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of {@link Timings}: hands out its serializer, as the serialization runtime looks it up. */
public final class TimingsCompanion {
    public final KSerializer<Timings> serializer() {
        return TimingsSerializer.INSTANCE;
    }
}
