package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForecastSerializerProvider {
    /**
     * Always returns the one shared Fact serializer instance.
     */
    public final KSerializer<Fact> serializer() {
        return Fact.Companion.serializer();
    }
}
