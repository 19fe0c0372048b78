/*
 * Converts RegistrationSuccessResponseDto to and from any kotlinx.serialization format. One
 * descriptor lists six elements in index order: auth_id, id and username as plain strings, then
 * email, firstname and lastname as nullable strings. deserialize fills locals either in declared
 * order or in whatever order the decoder reports. It also builds a bitmask of the elements it read
 * and passes that mask with the values to the DTO constructor. serialize writes all six elements
 * in index order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RegistrationSuccessResponseDtoSerializer implements GeneratedSerializer {

    /**
     * Singleton used by callers, and also registered as the serializer that owns the descriptor.
     */
    public static final RegistrationSuccessResponseDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        RegistrationSuccessResponseDtoSerializer registrationSuccessResponseDtoSerializer = new RegistrationSuccessResponseDtoSerializer();
        instance = registrationSuccessResponseDtoSerializer;
        // The element count 6 must equal the number of addElement calls below, and the position of
        // each call is that element's index.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.authentication.impl.network.model.RegistrationSuccessResponseDto", registrationSuccessResponseDtoSerializer, 6);
        // The false argument marks the element as not optional.
        pluginSerialDescriptor.addElement("auth_id", false);
        pluginSerialDescriptor.addElement("id", false);
        pluginSerialDescriptor.addElement("username", false);
        pluginSerialDescriptor.addElement("email", false);
        pluginSerialDescriptor.addElement("firstname", false);
        pluginSerialDescriptor.addElement("lastname", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: 0 to 2 are plain strings, and 3 to 5 are
        // wrapped as nullable so that null values are allowed.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String authId;
        String id;
        String username;
        String email;
        String firstname;
        String lastname;
        int mask;
        // Formats that promise elements in declared order let all six be read directly by index.
        // The mask is then 63, binary 111111, with one bit per element.
        if (structureDecoder.decodeSequentially()) {
            authId = structureDecoder.decodeStringElement(serialDescriptor, 0);
            id = structureDecoder.decodeStringElement(serialDescriptor, 1);
            username = structureDecoder.decodeStringElement(serialDescriptor, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // null is passed as the previous value because nothing has been read yet.
            email = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            firstname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            lastname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            mask = 63;
        } else {
            boolean reading = true;
            mask = 0;
            authId = null;
            id = null;
            username = null;
            email = null;
            firstname = null;
            lastname = null;
            while (reading) {
                // The decoder names the next element in any order, and returns -1 once the
                // structure has no more.
                int elementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        authId = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        // Element i sets bit 1 << i; for example, reading only auth_id, id and
                        // email gives 1 | 2 | 8 = 11.
                        mask |= 1;
                        break;
                    case 1:
                        id = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        username = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous one, so a repeated element
                        // is decoded against what was already read.
                        email = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                        mask |= 8;
                        break;
                    case 4:
                        firstname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstname);
                        mask |= 16;
                        break;
                    case 5:
                        lastname = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastname);
                        mask |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to unknownField, and this path returns null
                        // without calling endStructure.
                        SerializationErrors.unknownField(elementIndex);
                        return null;
                }
            }
        }
        // The structure is closed only after all elements have been read, on both decoding paths.
        structureDecoder.endStructure(serialDescriptor);
        // Elements never seen stay null, and the mask tells the constructor which ones were
        // present.
        return new RegistrationSuccessResponseDto(mask, authId, id, username, email, firstname, lastname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a RegistrationSuccessResponseDto, or the cast throws.
        RegistrationSuccessResponseDto registrationSuccessResponseDto = (RegistrationSuccessResponseDto) obj;
        encoder.getClass();
        registrationSuccessResponseDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 5 to match the descriptor. For the nullable
        // ones, encodeNullableSerializableElement lets a null value be written.
        structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, registrationSuccessResponseDto.authId);
        structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, registrationSuccessResponseDto.id);
        structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, registrationSuccessResponseDto.username);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, registrationSuccessResponseDto.email);
        structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, registrationSuccessResponseDto.firstname);
        structureEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, registrationSuccessResponseDto.lastname);
        structureEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
