/*
 * Encodes and decodes VideoDto with two optional, nullable string elements, link at index 0 and
 * trackingLink at index 1. A single INSTANCE owns the shared descriptor. On encode, a null field
 * is left out unless the format asks for defaults. On decode, a bit mask records which fields were
 * present and goes to the VideoDto constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VideoDtoSerializer implements GeneratedSerializer {
    public static final VideoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VideoDtoSerializer videoDtoSerializer = new VideoDtoSerializer();
        INSTANCE = videoDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.common.network.model.VideoDto", videoDtoSerializer, 2);
        // Passing true marks both elements as optional, so input may leave out either one or both.
        pluginGeneratedSerialDescriptor.addElement("link", true);
        pluginGeneratedSerialDescriptor.addElement("trackingLink", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each child serializer is a nullable string, in index order, so an explicit null in the
        // input is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VideoDto videoDto = (VideoDto) obj;
        // The property names are swapped relative to the indices: content holds trackingLink for
        // index 1, and content2 holds link for index 0.
        String content = videoDto.trackingLink;
        String content2 = videoDto.link;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or when the format wants defaults encoded. By
        // default a null link is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || content2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, content2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || content != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, content);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements arrive in index order. Each is decoded with null as its
        // previous value, and both bits are marked present.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            str2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // The value 3 means both fields are present.
            i = 3;
        } else {
            // Fields start as null and the mask starts at 0. For example, input holding only
            // trackingLink gives a mask of 2 with link still null.
            int i2 = 0;
            boolean z = true;
            String str3 = null;
            String str4 = null;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed in as the old value, so a repeated key is
                    // decoded with the earlier result available.
                    str3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
                    i2 |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is rejected, and the return after it is
                        // never reached.
                        SerializationErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    str4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
                    i2 |= 2;
                }
            }
            i = i2;
            str = str3;
            str2 = str4;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The structure is closed before the mask and both strings go to the constructor.
        return new VideoDto(i, str, str2);
    }
}
