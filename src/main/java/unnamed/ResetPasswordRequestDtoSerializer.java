/*
 * Serializes and deserializes ResetPasswordRequestDto objects as a structure with one string
 * element named search, read from and written to that object's search field. As in the other
 * generated serializers, the static descriptor fixes the element name and its index 0. Decoding
 * passes a mask to the constructor showing whether search was present.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ResetPasswordRequestDtoSerializer implements GeneratedSerializer {

    public static final ResetPasswordRequestDtoSerializer INSTANCE = new ResetPasswordRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        xvd generatedDescriptor = new xvd("com.brinefen.shared.authentication.impl.network.model.ResetPasswordRequestDto", INSTANCE, 1);
        // The descriptor holds exactly one element, so index 0 is the only value other than -1
        // that the decode loop accepts.
        generatedDescriptor.b("search", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{xth.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // The sequential path always reads the element, so it keeps mask 1. The loop path instead
        // starts from 0.
        int mask = 1;
        String text;
        if (decodeSequentially) {
            text = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            text = null;
            boolean loop = true;
            mask = 0;
            while (loop) {
                // If the input lacks search, the loop ends at -1 with text still null and mask 0,
                // and both are passed to the constructor as they are.
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    loop = false;
                } else if (elementIndex == 0) {
                    text = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Because there is only one element, the mask is assigned 1 directly instead
                    // of being combined with |=.
                    mask = 1;
                } else {
                    // Any other index goes to ki6.e, and null is returned before endStructure.
                    ki6.e(elementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ResetPasswordRequestDto(mask, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResetPasswordRequestDto resetPasswordRequestDto = (ResetPasswordRequestDto) value;
        encoder.getClass();
        resetPasswordRequestDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 beginStructure = encoder.beginStructure(serialDescriptor);
        // The non-null string form is used here, in contrast to the nullable strings in the rating
        // request.
        beginStructure.encodeStringElement(serialDescriptor, 0, resetPasswordRequestDto.search);
        beginStructure.endStructure(serialDescriptor);
    }
}
