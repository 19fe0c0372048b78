package unnamed;

import kotlinx.serialization.KSerializer;

public final class SensorTypeCompanion {
    /** Returns the serializer held in SensorType's lazySerializer holder. */
    public final KSerializer<SensorType> serializer() {
        return (KSerializer) SensorType.lazySerializer.getValue();
    }
}
