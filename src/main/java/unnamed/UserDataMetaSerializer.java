package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization serializer for UserDataMeta with two required elements: an int
 * activitiesCount at index 0 and a FriendshipState at index 1. The FriendshipState serializer is
 * taken lazily from UserDataMeta.lazySerializers slot 1. Decoding builds the object through a
 * constructor that also receives a mask of the elements present. Encoding always writes both
 * elements. The single INSTANCE and descriptor are created together in the static block.
 */
public final class UserDataMetaSerializer implements GeneratedSerializer {
    public static final UserDataMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, which is built with a reference to it.
        UserDataMetaSerializer userDataMetaSerializer = new UserDataMetaSerializer();
        INSTANCE = userDataMetaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.users.UserProfileResponse.UserDataMeta", userDataMetaSerializer, 2);
        // False marks each element as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("activitiesCount", false);
        pluginGeneratedSerialDescriptor.addElement("friendshipState", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 1 of the lazy table supplies the FriendshipState serializer on first use, in
        // deserialize, serialize and childSerializers alike.
        LazyValue[] lazyValues = UserDataMeta.lazySerializers;
        int activitiesCount;
        FriendshipState friendshipState;
        // bit mask of the elements that were read
        int seenElements;
        // In sequential mode the format delivers every element in index order, so both are read
        // directly and the mask is set to 3, bits 0 and 1.
        if (compositeDecoder.decodeSequentially()) {
            activitiesCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            friendshipState = (FriendshipState) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (Deserializer) lazyValues[1].getValue(), null);
            seenElements = 3;
        } else {
            activitiesCount = 0;
            friendshipState = null;
            boolean decoding = true;
            seenElements = 0;
            while (decoding) {
                // The decoder returns indices in input order; -1 means the structure has no more
                // elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    activitiesCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // Bit 0 records activitiesCount. Input holding only activitiesCount ends with
                    // mask 1, and the FriendshipState stays null.
                    seenElements |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected through
                        // SerializationErrors.throwUnknownIndex.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    // The earlier value goes in as the previous value, so a key seen twice is
                    // decoded against what was read first.
                    friendshipState = (FriendshipState) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (Deserializer) lazyValues[1].getValue(), friendshipState);
                    seenElements |= 2;
                }
            }
        }
        // endStructure must close the structure opened by beginStructure before the object is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values, so it can tell which elements were
        // actually in the input.
        return new UserDataMeta(seenElements, activitiesCount, friendshipState);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserDataMeta userDataMeta = (UserDataMeta) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValues = UserDataMeta.lazySerializers;
        // Both elements are written in index order, with no default check, as both are required.
        structureEncoder.encodeIntElement(serialDescriptor, 0, userDataMeta.activitiesCount);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (Serializer) lazyValues[1].getValue(), userDataMeta.friendshipState);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValues = UserDataMeta.lazySerializers;
        // Returned in index order, matching the descriptor: int first, then the lazily resolved
        // FriendshipState serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyValues[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
