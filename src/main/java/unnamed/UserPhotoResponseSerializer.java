package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserPhotoResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block together with descriptor, which is built
     * around it.
     */
    public static final UserPhotoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = NullableSerializers.nullable(gda.a);
        KSerializer nullable2 = NullableSerializers.nullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = NullableSerializers.nullable(StringSerializer.INSTANCE);
        KSerializer nullable4 = NullableSerializers.nullable(StringSerializer.INSTANCE);
        KSerializer nullable5 = NullableSerializers.nullable(StringSerializer.INSTANCE);
        KSerializer nullable6 = NullableSerializers.nullable(StringSerializer.INSTANCE);
        KSerializer nullable7 = NullableSerializers.nullable(a35.a);
        KSerializer nullable8 = NullableSerializers.nullable(a35.a);
        return new KSerializer[]{gda.a, nullable, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, NullableSerializers.nullable(gda.a), NullableSerializers.nullable(UserResponseSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() makes a null decoder throw NullPointerException before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // All elements are read through this structure decoder, and endStructure closes it once
        // the loop or the sequential reads finish.
        ay2 structureDecoder = decoder.beginStructure(serialDescriptor);
        int mask;
        Long shotAt;
        UserResponse userResponse;
        String copyrightUrl;
        Double lng;
        Double lat;
        String copyright;
        String author;
        String caption;
        String urlThumbnail;
        String title;
        String url;
        Long idIntern;
        long id;
        // In sequential mode the format supplies every element in index order, so each one is read
        // once with no index lookup.
        if (structureDecoder.decodeSequentially()) {
            id = structureDecoder.decodeLongElement(serialDescriptor, 0);
            gda longSerializer = gda.a;
            // The trailing null is the previous value, and this path has none yet.
            idIntern = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            url = structureDecoder.decodeStringElement(serialDescriptor, 2);
            urlThumbnail = structureDecoder.decodeStringElement(serialDescriptor, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            caption = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            author = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            copyright = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            copyrightUrl = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            a35 doubleSerializer = a35.a;
            lat = (Double) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, doubleSerializer, null);
            lng = (Double) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, doubleSerializer, null);
            shotAt = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, longSerializer, null);
            userResponse = (UserResponse) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 12, UserResponseSerializer.instance, null);
            // 8191 is 2^13 − 1, the thirteen low bits set, marking every element as read.
            mask = 8191;
        } else {
            // The loop path starts every field unset, with objects null and id and mask 0. An
            // element the input omits therefore reaches the constructor as that default, with its
            // mask bit clear.
            shotAt = null;
            userResponse = null;
            copyright = null;
            author = null;
            lat = null;
            caption = null;
            urlThumbnail = null;
            title = null;
            url = null;
            idIntern = null;
            boolean decoding = true;
            id = 0L;
            lng = null;
            mask = 0;
            copyrightUrl = null;
            while (decoding) {
                // The decoder returns the index of the next element it finds, in whatever order
                // the input has them, or -1 when none are left.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = structureDecoder.decodeLongElement(serialDescriptor, 0);
                        // Bit n of mask records element n. Reading url (index 2) sets 4, so a mask
                        // of 13 means id, url and urlThumbnail were read.
                        mask |= 1;
                        continue;
                    case 1:
                        // The value read so far is passed as the previous value, so an element
                        // that appears twice is decoded with the earlier result at hand.
                        idIntern = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, gda.a, idIntern);
                        mask |= 2;
                        continue;
                    case 2:
                        url = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        urlThumbnail = structureDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        title = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title);
                        mask |= 16;
                        continue;
                    case 5:
                        caption = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, caption);
                        mask |= 32;
                        continue;
                    case 6:
                        author = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, author);
                        mask |= 64;
                        continue;
                    case 7:
                        copyright = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, copyright);
                        mask |= 128;
                        continue;
                    case 8:
                        copyrightUrl = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, copyrightUrl);
                        mask |= 256;
                        continue;
                    case 9:
                        lat = (Double) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, a35.a, lat);
                        mask |= 512;
                        continue;
                    case 10:
                        lng = (Double) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 10, a35.a, lng);
                        mask |= 1024;
                        continue;
                    case 11:
                        shotAt = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 11, gda.a, shotAt);
                        mask |= 2048;
                        continue;
                    case 12:
                        userResponse = (UserResponse) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 12, UserResponseSerializer.instance, userResponse);
                        mask |= 4096;
                        continue;
                    default:
                        // An index outside 0 to 12 is handed to ki6.e, and deserialize returns
                        // null.
                        ki6.e(index);
                        return null;
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // mask goes first, ahead of the values, and it is the only record of which elements the
        // input held.
        return new UserPhotoResponse(mask, id, idIntern, url, urlThumbnail, title, caption, author, copyright, copyrightUrl, lat, lng, shotAt, userResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserPhotoResponse userPhotoResponse = (UserPhotoResponse) obj;
        // These getClass() calls make a null encoder or value throw NullPointerException before
        // writing starts; a value of another type has already failed at the cast above.
        encoder.getClass();
        userPhotoResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeLongElement(serialDescriptor, 0, userPhotoResponse.id);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, gda.a, userPhotoResponse.idIntern);
        structureEncoder.encodeStringElement(serialDescriptor, 2, userPhotoResponse.url);
        structureEncoder.encodeStringElement(serialDescriptor, 3, userPhotoResponse.thumbnail);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userPhotoResponse.title);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, userPhotoResponse.description);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, userPhotoResponse.author);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, userPhotoResponse.copyright);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, userPhotoResponse.copyrightUrl);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, a35.a, userPhotoResponse.lat);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 10, a35.a, userPhotoResponse.lng);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 11, gda.a, userPhotoResponse.shotAt);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 12, UserResponseSerializer.instance, userPhotoResponse.user);
        structureEncoder.endStructure(serialDescriptor);
    }

    static {
        UserPhotoResponseSerializer userPhotoResponseSerializer = new UserPhotoResponseSerializer();
        INSTANCE = userPhotoResponseSerializer;
        // The serial name and the element count 13 define the descriptor, and the count must match
        // the thirteen names that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.component.photo.UserPhotoResponse", userPhotoResponseSerializer, 13);
        // The string in the nth b call matches element n as deserialize and serialize use it, from
        // id at 0 to user at 12.
        pluginGeneratedSerialDescriptor.b("id", false);
        pluginGeneratedSerialDescriptor.b("idIntern", false);
        pluginGeneratedSerialDescriptor.b("url", false);
        pluginGeneratedSerialDescriptor.b("urlThumbnail", false);
        pluginGeneratedSerialDescriptor.b("title", false);
        pluginGeneratedSerialDescriptor.b("caption", false);
        pluginGeneratedSerialDescriptor.b("author", false);
        pluginGeneratedSerialDescriptor.b("copyright", false);
        pluginGeneratedSerialDescriptor.b("copyrightUrl", false);
        pluginGeneratedSerialDescriptor.b("lat", false);
        pluginGeneratedSerialDescriptor.b("lng", false);
        pluginGeneratedSerialDescriptor.b("shotAt", false);
        pluginGeneratedSerialDescriptor.b("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
