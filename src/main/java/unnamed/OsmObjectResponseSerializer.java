/*
 * Serializes and deserializes OsmObjectResponse with kotlinx.serialization, using a 13-element
 * descriptor whose index order is id, name, type, elevation, icon, country, lat, lng, matcher_id,
 * region, countrycode, postcode and population. The static block creates the shared instance and
 * the descriptor. childSerializers, deserialize and serialize must all agree on which type sits at
 * each index. deserialize handles both sequential and index-driven decoding and collects a bitmask
 * of the elements it saw, which it passes with the values to the OsmObjectResponse constructor.
 * serialize always writes all 13 elements.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class OsmObjectResponseSerializer implements GeneratedSerializer {
    public static final OsmObjectResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OsmObjectResponseSerializer osmObjectResponseSerializer = new OsmObjectResponseSerializer();
        INSTANCE = osmObjectResponseSerializer;
        // The element names added below are the wire names; two of them differ from the Java
        // fields they fill: matcher_id goes to matcherId and countrycode to countryCode.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.geoObject.network.model.OsmObjectResponse", osmObjectResponseSerializer, 13);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("elevation", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lng", false);
        pluginGeneratedSerialDescriptor.addElement("matcher_id", false);
        pluginGeneratedSerialDescriptor.addElement("region", false);
        pluginGeneratedSerialDescriptor.addElement("countrycode", false);
        pluginGeneratedSerialDescriptor.addElement("postcode", false);
        pluginGeneratedSerialDescriptor.addElement("population", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 3, 5, 8, 9, 10, 11 and 12 are wrapped with cvn.w. These are the same indices
        // that deserialize and serialize handle through the nullable element calls, so any change
        // to a field's nullability must be made in all three places.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, cvn.w(DoubleSerializer.INSTANCE), stringSerializer, cvn.w(stringSerializer), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, cvn.w(stringSerializer), cvn.w(stringSerializer), cvn.w(stringSerializer), cvn.w(stringSerializer), cvn.w(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int i;
        long j;
        String str;
        String str2;
        Double d;
        String str3;
        String str4;
        double d2;
        double d3;
        String str5;
        String str6;
        String str7;
        String str8;
        Integer num;
        // Sequential mode reads every element in index order with no previous value, so the mask
        // is 8191, which is 2^13 - 1 with all 13 bits set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
            str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            d = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, null);
            str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            d2 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 6);
            d3 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 7);
            str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            str6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            str7 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            str8 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, null);
            // 8191 in binary is thirteen 1 bits, one for each element index from 0 to 12.
            i = 8191;
        } else {
            // Defaults for elements the decoder never reports: numbers start at 0 and references
            // at null, and the bit for each such element stays clear in i2.
            Double d4 = null;
            Integer num2 = null;
            int i2 = 0;
            boolean z = true;
            long j2 = 0;
            double d5 = 0.0d;
            double d6 = 0.0d;
            String str9 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            String str13 = null;
            String str14 = null;
            String str15 = null;
            String str16 = null;
            while (z) {
                // Each case sets bit 1 << index; for example, index 6 (lat) sets 64 and index 12
                // (population) sets 4096.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    // -1 signals that the decoder has no more elements and stops the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str11 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        str9 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        // The value decoded so far for this element, null on the first visit, is
                        // passed back to the decoder as the previous value.
                        d4 = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, d4);
                        i2 |= 8;
                        break;
                    case 4:
                        str12 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        str13 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str13);
                        i2 |= 32;
                        break;
                    case 6:
                        d5 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 6);
                        i2 |= 64;
                        break;
                    case 7:
                        d6 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 7);
                        i2 |= 128;
                        break;
                    case 8:
                        str10 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str10);
                        i2 |= 256;
                        break;
                    case 9:
                        str14 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str14);
                        i2 |= 512;
                        break;
                    case 10:
                        str15 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str15);
                        i2 |= 1024;
                        break;
                    case 11:
                        str16 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str16);
                        i2 |= 2048;
                        break;
                    case 12:
                        num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, num2);
                        i2 |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 goes to ki6.e, and the method returns null
                        // without calling endStructure.
                        ki6.e(iDecodeElementIndex);
                        return null;
                }
            }
            // The temporaries are not numbered in index order: str11 holds name (index 1), str9
            // holds type (2), str10 holds matcher_id (8) and str12 to str16 hold indices 4, 5, 9,
            // 10 and 11. Check this mapping when editing the assignments.
            i = i2;
            str = str11;
            str2 = str9;
            d = d4;
            num = num2;
            str3 = str12;
            str4 = str13;
            d2 = d5;
            d3 = d6;
            str5 = str10;
            str6 = str14;
            str8 = str16;
            str7 = str15;
            j = j2;
        }
        // endStructure closes the structure only after every element has been read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in descriptor index order; input
        // carrying only id, name, lat and lng gives a mask of 1 + 2 + 64 + 128 = 195.
        return new OsmObjectResponse(i, j, str, str2, d, str3, str4, d2, d3, str5, str6, str7, str8, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OsmObjectResponse self = (OsmObjectResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order whatever its value; nullable fields go through
        // encodeNullableSerializableElement at the same indices where deserialize reads them as
        // nullable.
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, self.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, self.name);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, self.type);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, self.elevation);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, self.icon);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, self.country);
        // lat and lng are primitive doubles, so they use the plain double element calls and can
        // never be null.
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 6, self.lat);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 7, self.lng);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, self.matcherId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, self.region);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, self.countryCode);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, self.postcode);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, self.population);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
