/*
 * kotlinx.serialization serializer that writes an s3k as an inline int under the serial name
 * kotlin.UInt. The shared descriptor is built once, in the static initializer, from that name and
 * ls8.a. serialize encodes s3k.a through encodeInline(descriptor).encodeInt, and deserialize
 * decodes the same way and wraps the int in a new s3k.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // Reading this static field initializes EmptyHolder2 before the descriptor is built.
        EmptyHolder2.INSTANCE.getClass();
        String string = "kotlin.UInt";
        descriptor = TourUtils2.withSerializer(string, ls8.a);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        // A null decoder throws NullPointerException before anything is decoded.
        decoder.getClass();
        SerialDescriptor tMarker = descriptor;
        int n = decoder.decodeInline(tMarker).decodeInt();
        return new s3k(n);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object object) {
        // The object must be an s3k, or the cast fails before the encoder is touched. The int
        // passes through unchanged in both directions, so an a of -1 is written as -1 and read
        // back as -1.
        int n = ((s3k)object).a;
        encoder.getClass();
        SerialDescriptor tMarker = descriptor;
        encoder.encodeInline(tMarker).encodeInt(n);
    }
}
