/*
 * Provides kotlinx serialization for the profile update request, which has three non-optional,
 * nullable string elements: firstname, lastname and displayname. deserialize builds a bit mask of
 * the elements it saw, either by reading all of them in order or by following the indices the
 * decoder reports. It then ends the structure and throws a missing-field error unless all three
 * bits are set. serialize writes the three values from the DTO's getters in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateProfileRequestDtoSerializer implements GeneratedSerializer {
    public static final UpdateProfileRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateProfileRequestDtoSerializer updateProfileRequestDtoSerializer = new UpdateProfileRequestDtoSerializer();
        INSTANCE = updateProfileRequestDtoSerializer;
        // The element count of 3 must match the three addElement calls; element positions 0, 1 and
        // 2 are the indices used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.UpdateProfileRequestDto", updateProfileRequestDtoSerializer, 3);
        // false marks each element as not optional, so an input that omits a key fails even though
        // the key's value may be null.
        pluginGeneratedSerialDescriptor.addElement("firstname", false);
        pluginGeneratedSerialDescriptor.addElement("lastname", false);
        pluginGeneratedSerialDescriptor.addElement("displayname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String firstname;
        int i;
        String lastname;
        String displayname;
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // A sequential decoder supplies every element in index order, so all three are read
        // without looking up indices.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            firstname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            lastname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            displayname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            // 7 is binary 111, meaning bits 0, 1 and 2 are set because all three elements were
            // read.
            i = 7;
        } else {
            firstname = null;
            lastname = null;
            displayname = null;
            boolean decoding = true;
            // In indexed mode each element sets its own bit when seen: firstname 1, lastname 2,
            // displayname 4.
            i = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The earlier value is passed as the previous value, so a repeated key
                        // replaces or merges with it through the string serializer.
                        lastname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lastname);
                        i |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Indices outside 0 to 2 are not in the descriptor and go to the error
                        // helper.
                        SerializationErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    } else {
                        displayname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, displayname);
                        i |= 4;
                    }
                } else {
                    firstname = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, firstname);
                    i |= 1;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is checked for the three required values before the DTO is built.
        if ((i & 7) != 7) {
            // Example: an input with only firstname and displayname gives a mask of 1 | 4 = 5.
            // Since 5 & 7 is not 7, the exception reports that lastname is missing.
            PluginExceptionsKt.throwMissingFieldException(i, 7, serialDescriptor);
        }
        // The constructor gets only the three values and not the mask, because presence has
        // already been checked.
        return new UpdateProfileRequestDto(firstname, lastname, displayname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateProfileRequestDto updateProfileRequestDto = (UpdateProfileRequestDto) value;
        encoder.getClass();
        updateProfileRequestDto.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is encoded on each call, whether or not its value is null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, updateProfileRequestDto.getFirstName());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, updateProfileRequestDto.getLastName());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, updateProfileRequestDto.getDisplayName());
        beginStructure.endStructure(serialDescriptor);
    }
}
