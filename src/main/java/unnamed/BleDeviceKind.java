/*
 * Serializable enum of four device kinds; its companion and lazily built serializer are shared
 * static fields.
 */
package unnamed;

@SerializableType
public enum BleDeviceKind {
    HEART_RATE,
    CADENCE,
    POWER,
    SHIMANO_DI2;

    public static final BleDeviceKindCompanion Companion = new BleDeviceKindCompanion();
    public static final kotlin.Lazy lazySerializer = LazyFactory2.lazy(LazyMode.PUBLICATION,
            new EnumSerializerLambda((byte) 0));

    BleDeviceKind() {
    }
}
