/*
 * Encodes and decodes doubles through kotlinx.serialization as a primitive kind named
 * kotlin.Double. It exposes one shared instance and descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
    public static final SerialDescriptorImpl descriptor;
    public static final DoubleSerializer instance = new DoubleSerializer();

    static {
        descriptor = new SerialDescriptorImpl("kotlin.Double", PrimitiveKinds.DOUBLE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws if decoder is null, so it acts as a non-null check before decoding.
        decoder.getClass();
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is converted with doubleValue(), so an Integer 3 is encoded as 3.0, and a
        // non-Number input throws ClassCastException.
        double doubleValue = ((Number) obj).doubleValue();
        encoder.getClass();
        encoder.encodeDouble(doubleValue);
    }
}
