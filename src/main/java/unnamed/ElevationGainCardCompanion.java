package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElevationGainCardCompanion {
    public final KSerializer<ElevationGainCard> serializer() {
        return ElevationGainCardSerializer.INSTANCE;
    }
}
