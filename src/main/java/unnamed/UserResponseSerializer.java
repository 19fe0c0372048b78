/*
 * kotlinx.serialization serializer for a user record of four required strings: userId,
 * displayname, initials and avatarUrl. The static descriptor fixes their order 0 to 3, which every
 * method indexes by. Decoding collects the fields in sequential or keyed mode, tracks which were
 * present in a bit mask and rejects the input unless all four were seen. Encoding always writes
 * all four in index order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UserResponseSerializer implements GeneratedSerializer {
    public static final UserResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserResponseSerializer userResponseSerializer = new UserResponseSerializer();
        INSTANCE = userResponseSerializer;
        // The element count 4 matches the four addElement calls; false marks each element
        // required, which the mask check in deserialize enforces.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.users.UserProfileResponse.UserResponse", userResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("displayname", false);
        pluginGeneratedSerialDescriptor.addElement("initials", false);
        pluginGeneratedSerialDescriptor.addElement("avatarUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four elements use the non-nullable String serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String userId;
        String displayName;
        String avatarUrl;
        String initials;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format gives every element in order, so the mask is set to 15,
        // binary 1111, with no check per field.
        if (structureDecoder.decodeSequentially()) {
            userId = structureDecoder.decodeStringElement(serialDescriptor, 0);
            displayName = structureDecoder.decodeStringElement(serialDescriptor, 1);
            initials = structureDecoder.decodeStringElement(serialDescriptor, 2);
            avatarUrl = structureDecoder.decodeStringElement(serialDescriptor, 3);
            seenMask = 15;
        } else {
            userId = null;
            displayName = null;
            initials = null;
            avatarUrl = null;
            seenMask = 0;
            boolean decoding = true;
            // Keyed mode reads elements in any order until -1, DECODE_DONE; a repeated key
            // overwrites the earlier value, and index 0, 1, 2 or 3 sets bit 1, 2, 4 or 8.
            while (decoding) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    userId = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    displayName = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    initials = structureDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex != 3) {
                    // Unknown indices go to throwUnknownIndex, and null is returned if that call
                    // comes back.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    avatarUrl = structureDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Input without avatarUrl leaves mask 7; 7 & 15 is not 15, so the missing-field exception
        // reports the absent element.
        if ((seenMask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, serialDescriptor);
        }
        // Reached only when all four bits are set, so every argument holds a decoded string,
        // passed in descriptor order.
        return new UserResponse(userId, displayName, initials, avatarUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserResponse userResponse = (UserResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written whatever its value, since none is optional.
        structureEncoder.encodeStringElement(serialDescriptor, 0, userResponse.getUserId());
        structureEncoder.encodeStringElement(serialDescriptor, 1, userResponse.getDisplayname());
        structureEncoder.encodeStringElement(serialDescriptor, 2, userResponse.getInitials());
        structureEncoder.encodeStringElement(serialDescriptor, 3, userResponse.getAvatarUrl());
        structureEncoder.endStructure(serialDescriptor);
    }
}
