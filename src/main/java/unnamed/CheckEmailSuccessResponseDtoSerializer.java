/*
 * Encodes and decodes the one-field email-check response with kotlinx.serialization, where the
 * boolean element "exists" sits at index 0. A static block builds the shared instance and the
 * descriptor before any call is made. Both deserialize and serialize open a structure on that
 * descriptor, read or write the boolean, then close it. While decoding, a bit mask records whether
 * the field actually arrived, and the mask and the value are passed together to the DTO
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CheckEmailSuccessResponseDtoSerializer implements GeneratedSerializer {
    public static final CheckEmailSuccessResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckEmailSuccessResponseDtoSerializer checkEmailSuccessResponseDtoSerializer = new CheckEmailSuccessResponseDtoSerializer();
        INSTANCE = checkEmailSuccessResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.CheckEmailSuccessResponseDto", checkEmailSuccessResponseDtoSerializer, 1);
        // The false argument marks "exists" as a required element rather than an optional one.
        pluginGeneratedSerialDescriptor.addElement("exists", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        boolean exists;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver elements in declared order, so the field is read directly and
        // marked seen (mask 1) without asking for indexes.
        if (compositeDecoder.decodeSequentially()) {
            exists = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            boolean decodedExists = false;
            int decodedMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only element in the descriptor, so any other index goes to
                    // the unknown-index handler.
                    if (index != 0) {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    decodedExists = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    // Bit 0 of the mask records that "exists" was present; input without it passes
                    // mask 0 and value false to the constructor.
                    decodedMask = 1;
                }
            }
            seenMask = decodedMask;
            exists = decodedExists;
        }
        // Closing the structure comes after every element read, so the format can consume or check
        // the end of the object.
        compositeDecoder.endStructure(serialDescriptor);
        return new CheckEmailSuccessResponseDto(seenMask, exists);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckEmailSuccessResponseDto value = (CheckEmailSuccessResponseDto) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // The encoder API expects begin, the element at index 0, then end, in that order.
        structureEncoder.encodeBooleanElement(serialDescriptor, 0, value.exists);
        structureEncoder.endStructure(serialDescriptor);
    }
}
