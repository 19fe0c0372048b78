/*
 * kotlinx.serialization serializer that maps ErrorResponse to and from a structure with two
 * required string fields, error and message. A descriptor built once at class load names the
 * serial type and declares both elements by index. serialize writes the fields in index order, and
 * deserialize accepts either sequential or index-driven decoding, using a bit mask to record which
 * fields arrived before it checks that both are present.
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

public final class UpdateProfileErrorSerializer implements GeneratedSerializer {
    public static final UpdateProfileErrorSerializer INSTANCE;
    /**
     * Shared by every operation; element indices 0 and 1 must match the order used in
     * childSerializers, serialize and deserialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        UpdateProfileErrorSerializer updateProfileErrorSerializer = new UpdateProfileErrorSerializer();
        INSTANCE = updateProfileErrorSerializer;
        // The third argument is the element count and must equal the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.UpdateProfileErrorResponseDto.Error", updateProfileErrorSerializer, 2);
        // false marks the element as not optional, so an input that lacks it fails
        // deserialization.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String error;
        String message;
        int i;
        SerialDescriptor descriptor = UpdateProfileErrorSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // A decoder that guarantees element order lets both fields be read directly; otherwise
        // indices are read until the decoder returns -1 for the end of the structure.
        if (!beginStructure.decodeSequentially()) {
            error = null;
            message = null;
            // i2 keeps the loop running, and i collects seen fields: bit 1 for error, bit 2 for
            // message.
            int i2 = 1;
            i = 0;
            while (i2 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    i2 = 0;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        message = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to SerializationErrors.unknownIndex,
                        // and null is returned if that call comes back.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                } else {
                    error = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                }
            }
        } else {
            error = beginStructure.decodeStringElement(descriptor, 0);
            message = beginStructure.decodeStringElement(descriptor, 1);
            i = 3;
        }
        beginStructure.endStructure(descriptor);
        // With only error present, i is 1, so 1 & 3 is not 3 and the missing-field exception
        // reports message as absent.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
        }
        // Reached only when both bits are set, so both strings were decoded.
        return new ErrorResponse(error, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes both elements every time, in index order, since neither is optional.
        ErrorResponse errorResponse = (ErrorResponse) obj;
        SerialDescriptor descriptor = UpdateProfileErrorSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, errorResponse.getError());
        beginStructure.encodeStringElement(descriptor, 1, errorResponse.getMessage());
        beginStructure.endStructure(descriptor);
    }

    public UpdateProfileErrorSerializer() {
    }
}
