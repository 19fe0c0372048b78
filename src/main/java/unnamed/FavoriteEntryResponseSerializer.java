/*
 * Converts FavoriteEntryDto objects to and from kotlinx.serialization structures with eight named
 * elements: referenceId, reference, favoriteListId, position, name, link, imageUrl and created.
 * The static block builds one shared instance and one descriptor. childSerializers, deserialize
 * and serialize all address elements by the same indices 0 to 7, so the descriptor order, the
 * serializer array and both element lists must change together. Decoding fills locals and a
 * presence bitmask, then passes the mask and the values to the FavoriteEntryDto constructor.
 * Encoding writes every element in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class FavoriteEntryResponseSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer. The descriptor is built around this object, so both are set in the
     * same static block.
     */
    public static final FavoriteEntryResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        FavoriteEntryResponseSerializer obj = new FavoriteEntryResponseSerializer();
        instance = obj;
        // The count 8 must equal the number of addElement calls below, and each false marks that
        // element as not optional. The serial name is the descriptor's identity and is independent
        // of the Java class being produced.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.brinefen.tour.favorites.impl.network.response.FavoriteEntryResponse", obj, 8);
        desc.addElement("referenceId", false);
        desc.addElement("reference", false);
        desc.addElement("favoriteListId", false);
        desc.addElement("position", false);
        desc.addElement("name", false);
        desc.addElement("link", false);
        desc.addElement("imageUrl", false);
        desc.addElement("created", false);
        descriptor = desc;
    }


    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.instance;
        KSerializer serializer = NullableSerializers.nullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer2 = NullableSerializers.nullable(stringSerializer);
        KSerializer serializer3 = NullableSerializers.nullable(stringSerializer);
        KSerializer serializer4 = NullableSerializers.nullable(stringSerializer);
        return new KSerializer[]{longSerializer, FavoriteSourceSerializer.instance, serializer, DoubleSerializer.INSTANCE, serializer2, serializer3, serializer4, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before any reading starts.
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Formats that promise elements in declaration order take this fast path, which reads all
        // eight elements directly by index.
        boolean decodeSequentially = input.decodeSequentially();
        Long l = null;
        FavoriteReference source;
        int i;
        String str;
        String str2;
        String str3;
        double d;
        long j;
        long j2;
        if (decodeSequentially) {
            j = input.decodeLongElement(descriptor2, 0);
            source = (FavoriteReference) input.decodeSerializableElement(descriptor2, 1, FavoriteSourceSerializer.instance, null);
            l = (Long) input.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.instance, null);
            d = input.decodeDoubleElement(descriptor2, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str2 = (String) input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            str3 = (String) input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            str = (String) input.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            j2 = input.decodeLongElement(descriptor2, 7);
            // 255 sets all eight presence bits (1 through 128), because the sequential path reads
            // every element.
            i = 255;
        } else {
            boolean z = true;
            source = null;
            j = 0L;
            j2 = 0L;
            d = 0.0d;
            i = 0;
            str = null;
            str2 = null;
            str3 = null;
            // This index-driven loop serves formats that may deliver elements in any order or
            // leave some out. Each case ORs in 1<<index, so input carrying only referenceId and
            // created gives i = 1 | 128 = 129. Missing elements keep their defaults of 0, 0.0 or
            // null.
            while (z) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 means no more elements remain in the structure.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j = input.decodeLongElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier result available to the element serializer.
                        source = (FavoriteReference) input.decodeSerializableElement(descriptor2, 1, FavoriteSourceSerializer.instance, source);
                        i |= 2;
                        break;
                    case 2:
                        l = (Long) input.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.instance, l);
                        i |= 4;
                        break;
                    case 3:
                        d = input.decodeDoubleElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        str2 = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str2);
                        i |= 16;
                        break;
                    case 5:
                        str3 = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str3);
                        i |= 32;
                        break;
                    case 6:
                        str = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str);
                        i |= 64;
                        break;
                    case 7:
                        j2 = input.decodeLongElement(descriptor2, 7);
                        i |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is passed to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must follow all reads in both branches, before the object is built.
        input.endStructure(descriptor2);
        // The leading mask comes first. After it, the arguments follow element order, with str2,
        // str3 and str carrying name, link and imageUrl.
        return new FavoriteEntryDto(i, j, source, l, d, str2, str3, str, j2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FavoriteEntryDto i2 = (FavoriteEntryDto) value;
        // getClass() calls act as null checks on the encoder and the value before anything is
        // written.
        encoder.getClass();
        i2.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Every element is written, including nulls for the nullable ones, in the same index order
        // the decoder expects.
        output.encodeLongElement(descriptor2, 0, i2.referenceId);
        output.encodeSerializableElement(descriptor2, 1, FavoriteSourceSerializer.instance, i2.reference);
        output.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.instance, i2.favoriteListId);
        output.encodeDoubleElement(descriptor2, 3, i2.position);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, i2.name);
        output.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, i2.link);
        output.encodeNullableSerializableElement(descriptor2, 6, stringSerializer, i2.imageUrl);
        output.encodeLongElement(descriptor2, 7, i2.created);
        output.endStructure(descriptor2);
    }
}
