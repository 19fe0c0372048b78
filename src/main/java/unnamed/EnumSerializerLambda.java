/*
 * Builds an enum serializer, chosen by kind, on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/** Kinds 0 and 14 of LazySerializerFactory: the serializers of BleDeviceKind and Side. */
public final class EnumSerializerLambda implements Function0 {
    public final byte kind;

    public EnumSerializerLambda(byte by) {
        this.kind = by;
    }

    @Override
    public final Object invoke() {
        // Only kind 14 gives the Side serializer; every other kind falls through to BleDeviceKind.
        if (this.kind == 14) {
            return EnumSerializers.create("com.brinefen.shared.billing.impl.paywall.CloseButtonDto.PositionDto", Side.values(), new String[]{"left", "right"}, new Annotation[][]{null, null});
        }
        // Names and null annotation groups run parallel to the constants, one per value in
        // declaration order.
        return EnumSerializers.create("com.brinefen.tour.sensors.impl.BluetoothDeviceStoreImpl.BleDeviceEntity.SensorKindEntity", BleDeviceKind.values(), new String[]{"HEART_RATE", "CADENCE", "POWER", "SHIMANO_DI2"}, new Annotation[][]{null, null, null, null});
    }
}
