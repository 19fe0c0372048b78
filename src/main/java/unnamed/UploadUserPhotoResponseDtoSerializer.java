/*
 * kotlinx.serialization serializer for UploadUserPhotoResponseDto, a structure with one required
 * string element named "url". deserialize accepts sequential or indexed decoding and rejects
 * unknown indexes. serialize writes the profile image url as that element. INSTANCE and the
 * descriptor are created once in the static block.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UploadUserPhotoResponseDtoSerializer implements GeneratedSerializer {
    public static final UploadUserPhotoResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new UploadUserPhotoResponseDtoSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.UploadUserPhotoResponseDto", UploadUserPhotoResponseDtoSerializer.INSTANCE, 1);
        // false marks url as not optional, so it must appear on input.
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the single url element at index 0.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = UploadUserPhotoResponseDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i is a bitmask of fields seen, with bit 0 for url. Sequential decoding reads url
        // directly and leaves the bit set.
        int i = 1;
        String stringElement;
        if (beginStructure.decodeSequentially()) {
            stringElement = beginStructure.decodeStringElement(descriptor, 0);
        } else {
            stringElement = null;
            i = 0;
            int n = 1;
            // Indexes are read until decodeElementIndex returns -1. Index 0 stores url and sets
            // the bit; any other index goes to unknownField, and the method returns null.
            while (n != 0) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    n = 0;
                } else {
                    if (decodeElementIndex != 0) {
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                    }
                    // If url appears twice, the later value replaces the earlier one.
                    stringElement = beginStructure.decodeStringElement(descriptor, 0);
                    i = 1;
                }
            }
        }
        // The structure is ended before the missing-field check, so the decoder is closed even
        // when the check throws. Example: no url leaves i at 0, which against required mask 1
        // throws.
        beginStructure.endStructure(descriptor);
        // A url that never appeared fails as a missing field.
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor);
        }
        return new UploadUserPhotoResponseDto(stringElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UploadUserPhotoResponseDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UploadUserPhotoResponseDto uploadUserPhotoResponse = (UploadUserPhotoResponseDto) o;
        // getClass on the encoder and the value throws NullPointerException on null before any
        // output is written.
        encoder.getClass();
        uploadUserPhotoResponse.getClass();
        final SerialDescriptor descriptor = UploadUserPhotoResponseDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The getProfileImageUrl value is written under the element name "url", index 0.
        beginStructure.encodeStringElement(descriptor, 0, uploadUserPhotoResponse.getProfileImageUrl());
        beginStructure.endStructure(descriptor);
    }
}
