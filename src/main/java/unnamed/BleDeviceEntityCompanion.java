package unnamed;

import kotlinx.serialization.KSerializer;

public final class BleDeviceEntityCompanion {
    /**
     * Returns the shared BleDeviceEntitySerializer instance.
     */
    public final KSerializer<BleDeviceEntity> serializer() {
        return BleDeviceEntity.Companion.serializer();
    }
}
