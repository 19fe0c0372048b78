/*
 * Singleton kotlinx.serialization serializer for Float, described by a primitive kotlin.Float
 * descriptor. It decodes with decodeFloat. It encodes any Number through floatValue, so a Double
 * loses precision and a non-Number throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class KotlinFloatSerializer implements KSerializer {
    public static final KotlinFloatSerializer INSTANCE = new KotlinFloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", ValueKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() serves only as a null check on the decoder.
        decoder.getClass();
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        encoder.getClass();
        encoder.encodeFloat(floatValue);
    }
}
