/*
 * Converts SightLineEntity objects to and from kotlinx.serialization structures of four elements:
 * three doubles (latitude, longitude, elevationMeters) and one float (hiddenByDegrees). The
 * descriptor attaches a protobuf field number to each element, so a protobuf format writes those
 * numbers rather than element positions. Decoding collects the values plus a presence bitmask and
 * hands them to the SightLineEntity constructor. Encoding writes all four fields in order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;

public final class SightLineEntitySerializer implements GeneratedSerializer {

    public static final SightLineEntitySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SightLineEntitySerializer obj = new SightLineEntitySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brinefen.shared.peakFinder.impl.horizon.HorizonStore.SightLineEntity", obj, 4);
        desc.addElement("latitude", false);
        // pushAnnotation attaches to the element added just before it, so each
        // ProtoNumberAnnotation must follow its own addElement call.
        desc.pushAnnotation(new ProtoNumberAnnotation(1));
        desc.addElement("longitude", false);
        desc.pushAnnotation(new ProtoNumberAnnotation(2));
        desc.addElement("elevationMeters", false);
        desc.pushAnnotation(new ProtoNumberAnnotation(3));
        desc.addElement("hiddenByDegrees", false);
        // hiddenByDegrees is element index 3 but protobuf field 5. Data already stored relies on
        // these numbers, so changing any of them changes how existing bytes are read.
        desc.pushAnnotation(new ProtoNumberAnnotation(5));
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order matches the element indices: doubles for 0 to 2 and FloatSerializer for 3.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z;
        double d;
        float f;
        double d2;
        double d3;
        int i;
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Formats that promise declaration order take this path, which reads all four elements
        // directly by index.
        if (input.decodeSequentially()) {
            double decodeDoubleElement = input.decodeDoubleElement(descriptor2, 0);
            double decodeDoubleElement2 = input.decodeDoubleElement(descriptor2, 1);
            d2 = input.decodeDoubleElement(descriptor2, 2);
            d3 = decodeDoubleElement;
            f = input.decodeFloatElement(descriptor2, 3);
            // 15 sets all four presence bits (1, 2, 4 and 8).
            i = 15;
            d = decodeDoubleElement2;
        } else {
            z = true;
            int i2 = 0;
            d = 0.0d;
            float f2 = 0.0f;
            double d4 = 0.0d;
            double d5 = 0.0d;
            // Each received index ORs in 1<<index. For input carrying only latitude and
            // hiddenByDegrees, the mask ends as 1 | 8 = 9 and the other two doubles stay 0.0.
            while (z) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i2 |= 1;
                    d5 = input.decodeDoubleElement(descriptor2, 0);
                } else if (decodeElementIndex == 1) {
                    i2 |= 2;
                    d = input.decodeDoubleElement(descriptor2, 1);
                } else if (decodeElementIndex == 2) {
                    i2 |= 4;
                    d4 = input.decodeDoubleElement(descriptor2, 2);
                } else if (decodeElementIndex == 3) {
                    i2 |= 8;
                    f2 = input.decodeFloatElement(descriptor2, 3);
                } else {
                    // Any index other than -1 or 0 to 3 is passed to
                    // SerializationErrors.unknownField.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
            // Loop results are copied into the variables the sequential branch fills, so one
            // constructor call serves both paths. d3 is latitude, d is longitude and d2 is
            // elevation.
            double d6 = d5;
            f = f2;
            d2 = d4;
            i = i2;
            d3 = d6;
        }
        input.endStructure(descriptor2);
        return new SightLineEntity(i, d3, d, d2, f);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SightLineEntity i2 = (SightLineEntity) value;
        encoder.getClass();
        i2.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeDoubleElement(descriptor2, 0, i2.latitude);
        output.encodeDoubleElement(descriptor2, 1, i2.longitude);
        output.encodeDoubleElement(descriptor2, 2, i2.elevationMeters);
        // Float element, matching the FloatSerializer entry in childSerializers.
        output.encodeFloatElement(descriptor2, 3, i2.hiddenByDegrees);
        output.endStructure(descriptor2);
    }
}
