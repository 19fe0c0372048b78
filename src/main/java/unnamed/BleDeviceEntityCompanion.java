/*
 * Hands out BleDeviceEntity's serializer by delegating to BleDeviceEntity.Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BleDeviceEntityCompanion {
    /**
     * Returns the class's serializer.
     */
    public final KSerializer<BleDeviceEntity> serializer() {
        return BleDeviceEntity.Companion.serializer();
    }
}
