package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A nullable Float serializer in which zero and null mean the same thing on read.
 */
public final class ZeroAsNullFloatSerializer implements KSerializer {

    public static final ZeroAsNullFloatSerializer INSTANCE = new ZeroAsNullFloatSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("zero-as-null-float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        // Both 0.0f and -0.0f compare equal to 0.0f, so either one is read back as null.
        float f = decoder.decodeFloat();
        // a stored zero is read back as null
        if (f == 0.0f) {
            return null;
        }
        return Float.valueOf(f);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Float f = (Float) value;
        // Null is written as 0.0f, which reads back as null. A written 0.0f does not survive a round trip,
        // because it reads back as null.
        if (f == null) {
            encoder.encodeFloat(0.0f);
        } else {
            encoder.encodeFloat(f);
        }
    }
}
