/*
 * Converts PrivatePoiResponse to and from any kotlinx.serialization format through a fixed
 * eleven-element descriptor. Element indices 0 to 10 tie together the descriptor,
 * childSerializers, deserialize and serialize, so adding, removing or reordering a field must
 * change all four the same way. Decoding builds a bitmask of the elements it saw and passes it,
 * with the values, to the PrivatePoiResponse constructor. Encoding always writes all eleven
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.datetime.Instant;

public final class PrivatePoiResponseSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; it is created before the descriptor because the descriptor refers
     * back to it.
     */
    public static final PrivatePoiResponseSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; every encode and decode reads
     * it.
     */
    private static final SerialDescriptor descriptor;

    static {
        PrivatePoiResponseSerializer privatePoiResponseSerializer = new PrivatePoiResponseSerializer();
        INSTANCE = privatePoiResponseSerializer;
        // The serial name and the element count are fixed here, and the count must match the
        // number of addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.component.PrivatePoiResponse", privatePoiResponseSerializer, 11);
        // Every element is added as not optional, and its position in this list is the index used
        // below.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("lat", false);
        generatedDescriptor.addElement("lng", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("locationTitle", false);
        generatedDescriptor.addElement("photos", false);
        generatedDescriptor.addElement("createdAt", false);
        generatedDescriptor.addElement("updatedAt", false);
        generatedDescriptor.addElement("visibility", false);
        generatedDescriptor.addElement("userId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The photos and visibility serializers come lazily from
        // PrivatePoiResponse.childSerializers; the rest are fixed, with title, description,
        // locationTitle, updatedAt and userId wrapped as nullable.
        LazyValue[] serializers = PrivatePoiResponse.childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[6].getValue(), InstantSerializer.INSTANCE, NullableSerializers.nullable(InstantSerializer.INSTANCE), (KSerializer) serializers[9].getValue(), NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = PrivatePoiResponse.childSerializers;
        // A sequential decoder promises all elements in index order, so they are read straight
        // through without asking for indices.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int i = 0;
        String userId = null;
        PoiVisibility2 visibility;
        Instant createdAt;
        String locationTitle;
        String title;
        Instant updatedAt;
        String description;
        List photos;
        double lat;
        long id;
        double lng;
        if (decodeSequentially) {
            id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            lng = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            locationTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            // Photos and visibility are decoded as non-nullable elements with the lazily supplied
            // serializers at positions 6 and 9.
            photos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (Deserializer) serializers[6].getValue(), null);
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            createdAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, instantSerializer, null);
            // updatedAt is nullable while createdAt is not, though both use InstantSerializer.
            updatedAt = (Instant) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, instantSerializer, null);
            visibility = (PoiVisibility2) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (Deserializer) serializers[9].getValue(), null);
            userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            // 2047 has the low eleven bits set, one per element, marking every field as read.
            i = 2047;
        } else {
            boolean z = true;
            visibility = null;
            updatedAt = null;
            photos = null;
            locationTitle = null;
            createdAt = null;
            title = null;
            description = null;
            id = 0L;
            lat = 0.0;
            lng = 0.0;
            // Other decoders name each element as it arrives, in any order, until
            // decodeElementIndex returns -1.
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    // Each case sets bit 1 shifted left by its index, so reading locationTitle at
                    // index 5 adds 32.
                    case 0:
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        lng = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The value read so far is passed as the previous value in case the same
                        // element appears again.
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                        i |= 8;
                        break;
                    case 4:
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                        i |= 16;
                        break;
                    case 5:
                        locationTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, locationTitle);
                        i |= 32;
                        break;
                    case 6:
                        photos = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (Deserializer) serializers[6].getValue(), photos);
                        i |= 64;
                        break;
                    case 7:
                        createdAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, InstantSerializer.INSTANCE, createdAt);
                        i |= 128;
                        break;
                    case 8:
                        updatedAt = (Instant) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, updatedAt);
                        i |= 256;
                        break;
                    case 9:
                        visibility = (PoiVisibility2) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (Deserializer) serializers[9].getValue(), visibility);
                        i |= 512;
                        break;
                    case 10:
                        userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, userId);
                        i |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 is handed to SerializationErrors.unknownField,
                        // and the method returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure on both decode paths.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen keep their starting values, null for objects and 0 for numbers, and
        // their bits stay clear in i.
        return new PrivatePoiResponse(i, id, lat, lng, title, description, locationTitle, photos, createdAt, updatedAt, visibility, userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrivatePoiResponse value = (PrivatePoiResponse) obj;
        // Calling getClass on the encoder and on the value throws NullPointerException if either
        // one is null.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = PrivatePoiResponse.childSerializers;
        // Every element is written, nullable ones included, in the same index order the descriptor
        // declares.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, value.lat);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 2, value.lng);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.title);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.locationTitle);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (Serializer) serializers[6].getValue(), value.photos);
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, instantSerializer, value.createdAt);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, instantSerializer, value.updatedAt);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (Serializer) serializers[9].getValue(), value.visibility);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, value.userId);
        // The structure opened by beginStructure is closed after the last element.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
