package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForecastSerializerProvider {
    /**
     * Always returns the one shared FactSerializer instance.
     */
    public final KSerializer<Fact> serializer() {
        return FactSerializer.INSTANCE;
    }
}
