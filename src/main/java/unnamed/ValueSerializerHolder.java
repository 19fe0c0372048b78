package unnamed;

import kotlinx.serialization.KSerializer;

/* Companion exposing the serializer for RadarEntry. */
public final class ValueSerializerHolder {
    public final KSerializer<RadarEntry> serializer() {
        // Always returns the same shared RadarEntrySerializer instance.
        return RadarEntrySerializer.INSTANCE;
    }
}
