/*
 * Serializes a user profile response as a two-field structure, with user at index 0 and meta at
 * index 1, each handled by its own nested serializer. deserialize reads both fields in order when
 * the decoder allows sequential reading. Otherwise it loops over element indices until the decoder
 * reports the end, recording in a bitmask which fields arrived. That mask is passed to the
 * UserProfileResponse constructor along with the fields. serialize always writes both fields in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserProfileResponseSerializer
        implements GeneratedSerializer {
    public static final UserProfileResponseSerializer INSTANCE = new UserProfileResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.users" +
                        ".UserProfileResponse", INSTANCE, 2);
        // Both elements are added as not optional, so neither one has a default value.
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("meta", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{UserResponseSerializer.INSTANCE, UserDataMetaSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seenMask;
        UserResponse user;
        UserDataMeta meta;
        // Sequential mode reads both elements unconditionally, so the mask is set straight to 3
        // with both bits present.
        if (composite.decodeSequentially()) {
            user = (UserResponse) composite.decodeSerializableElement(desc, 0,
                    UserResponseSerializer.INSTANCE, null);
            meta = (UserDataMeta) composite.decodeSerializableElement(desc, 1,
                    UserDataMetaSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            user = null;
            meta = null;

            while (reading) {
                // An index of -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2.
                // Example: a payload carrying only user ends with mask 1, and one carrying both
                // ends with mask 3.
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            SerializationErrors.unknownField(index);
                            return null;
                        }

                        meta = (UserDataMeta) composite.decodeSerializableElement(desc, 1,
                                UserDataMetaSerializer.INSTANCE, meta);
                        seenMask |= 2;
                    } else {
                        user = (UserResponse) composite.decodeSerializableElement(desc, 0,
                                UserResponseSerializer.INSTANCE, user);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        // endStructure runs after either path, so the decoder sees the structure closed before the
        // object is built.
        composite.endStructure(desc);
        return new UserProfileResponse(seenMask, user, meta);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UserProfileResponse value = (UserProfileResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both fields are written in index order on every call, with no check for default values.
        composite.encodeSerializableElement(desc, 0, UserResponseSerializer.INSTANCE, value.user);
        composite.encodeSerializableElement(desc, 1, UserDataMetaSerializer.INSTANCE, value.meta);
        composite.endStructure(desc);
    }
}
