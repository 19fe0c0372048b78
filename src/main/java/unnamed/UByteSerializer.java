/*
 * Serializes UByteValue as an inline kotlin.UByte wrapping a single byte, reusing the primitive
 * byte serializer through the inline descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final InlineTypeDescriptor descriptor;

    static {
        ByteCompanion.INSTANCE.getClass();
        descriptor = TourUtils2.withSerializer("kotlin.UByte", PrimitiveByteSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Both directions go through decodeInline or encodeInline with the same descriptor, so the
        // byte is written and read as the inner primitive and rewrapped on decode.
        byte decodeByte = decoder.decodeInline(descriptor).decodeByte();
        return new UByteValue(decodeByte);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte value = ((UByteValue) obj).data;
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}
