package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds no state; every call returns the same INSTANCE serializer.
 */
public final class ValueSerializerProvider {
    /**
     * Returns the serializer of {@link TimeOfDay}.
     */
    public final KSerializer<TimeOfDay> serializer() {
        return TimeOfDaySerializer.INSTANCE;
    }
}
