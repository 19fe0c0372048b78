package unnamed;

import kotlinx.serialization.KSerializer;

public final class BleDeviceKindCompanion {
    /** Returns the serializer held in BleDeviceKind's lazySerializer holder. */
    public final KSerializer<BleDeviceKind> serializer() {
        return (KSerializer) BleDeviceKind.lazySerializer.getValue();
    }
}
