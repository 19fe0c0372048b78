/*
 * kotlinx.serialization serializer for kotlin.Short. It uses a primitive descriptor of kind SHORT
 * and the encoder's and decoder's short operations.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor SHORT_DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SHORT_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with shortValue, so an Integer of 70000 would be
        // written as 4464.
        short sShortValue = ((Number) value).shortValue();
        encoder.encodeShort(sShortValue);
    }
}
