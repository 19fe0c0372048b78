/*
 * Reads and writes PrecipitationForecastDto with kotlinx.serialization as a structure of ten
 * optional, nullable elements. One descriptor, built once when the class loads, fixes each
 * element's name and index. childSerializers, deserialize and serialize all address elements by
 * those same indices, 0 to 9. Decoding records which elements were present in a bitmask that goes
 * to the DTO constructor with the values. Encoding writes an element only when it is non-null or
 * the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PrecipitationForecastDtoSerializer implements GeneratedSerializer {
    /**
     * Shared by every call. It holds the element names in index order, so any change to that order
     * must be mirrored in childSerializers, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    /**
     * The one serializer instance. The static block also hands it to the descriptor it builds.
     */
    public static final PrecipitationForecastDtoSerializer INSTANCE;

    static {
        // INSTANCE is created first because the descriptor constructor takes the serializer. The
        // count of 10 passed there must equal the number of addElement calls below.
        PrecipitationForecastDtoSerializer precipitationForecastDtoSerializer = new PrecipitationForecastDtoSerializer();
        INSTANCE = precipitationForecastDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationForecastDto", precipitationForecastDtoSerializer, 10);
        // The second argument marks each element optional, so an input may leave out any of the
        // ten names. The names are the encoded keys, and each index is the position here, from Day
        // at 0 to Full at 9.
        pluginGeneratedSerialDescriptor.addElement("Day", true);
        pluginGeneratedSerialDescriptor.addElement("Interval", true);
        pluginGeneratedSerialDescriptor.addElement("Tstart", true);
        pluginGeneratedSerialDescriptor.addElement("Tend", true);
        pluginGeneratedSerialDescriptor.addElement("ProOnly", true);
        pluginGeneratedSerialDescriptor.addElement("Region", true);
        pluginGeneratedSerialDescriptor.addElement("RegionName", true);
        pluginGeneratedSerialDescriptor.addElement("Thumb", true);
        pluginGeneratedSerialDescriptor.addElement("Detail", true);
        pluginGeneratedSerialDescriptor.addElement("Full", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer2 = LongSerializer.INSTANCE;
        return new KSerializer[]{NullableSerializers.nullable(longSerializer2), NullableSerializers.nullable(IntSerializer.INSTANCE), NullableSerializers.nullable(longSerializer2), NullableSerializers.nullable(longSerializer2), NullableSerializers.nullable(BooleanSerializer.INSTANCE), NullableSerializers.nullable(longSerializer2), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails with NullPointerException at once if decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i collects one bit per element read, bit value 2^n for index n. It is handed to the DTO
        // constructor as its first argument.
        int i = 0;
        Long l;
        Integer num;
        Long l2;
        Long l3;
        Boolean bool;
        Long l4;
        // str holds element 6 and str2 to str4 hold elements 7 to 9. Every value starts as null,
        // so an element absent from the input reaches the constructor as null.
        String str = null;
        String str2;
        String str3;
        String str4;
        // When the format reports sequential decoding, each element is read once in index order
        // with no index lookups, using null as the previous value.
        if (compositeDecoder.decodeSequentially()) {
            LongSerializer longSerializer2 = LongSerializer.INSTANCE;
            l = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer2, null);
            num = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
            l2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer2, null);
            l3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer2, null);
            bool = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
            l4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, longSerializer2, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            str2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            str3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            str4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            // 1023 is 2^10 - 1, ten set bits, marking all elements as present.
            i = 1023;
        } else {
            // Otherwise the decoder names each next element by index, in any order and possibly
            // skipping some, until it returns -1 to end the loop.
            int decoding = 1;
            l = null;
            num = null;
            l2 = null;
            l3 = null;
            bool = null;
            l4 = null;
            str2 = null;
            str3 = null;
            str4 = null;
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The current value is passed as the previous value, and the element's bit
                        // is OR-ed into i. For example, an input holding only Day and Full sets
                        // bits 1 and 512, so i ends as 513.
                        l = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                        i |= 1;
                        continue;
                    case 1:
                        num = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                        i |= 2;
                        continue;
                    case 2:
                        l2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, l2);
                        i |= 4;
                        continue;
                    case 3:
                        l3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l3);
                        i |= 8;
                        continue;
                    case 4:
                        bool = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        continue;
                    case 5:
                        l4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l4);
                        i |= 32;
                        continue;
                    case 6:
                        str = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
                        i |= 64;
                        continue;
                    case 7:
                        str2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str2);
                        i |= 128;
                        continue;
                    case 8:
                        str3 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
                        i |= 256;
                        continue;
                    case 9:
                        str4 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str4);
                        i |= 512;
                        continue;
                    default:
                        // Any index outside 0 to 9 goes to SerializationErrors.throwUnknownIndex
                        // rather than being skipped.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // On both branches, endStructure runs only after every element is read and before the DTO
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order 0 to 9. This is why str, element
        // 6, follows l4 here although it was declared earlier.
        return new PrecipitationForecastDto(i, l, num, l2, l3, bool, l4, str, str2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-PrecipitationForecastDto obj fails the cast, and the two getClass calls fail with
        // NullPointerException for a null encoder or value.
        PrecipitationForecastDto value = (PrecipitationForecastDto) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Each element below is written only when shouldEncodeElementDefault returns true for its
        // index or its field is non-null. When the format declines defaults, null fields are left
        // out of the output rather than written as null.
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.day != null) {
            // Fields map to indices in descriptor order: day 0, interval 1, timeStart 2, timeEnd
            // 3, proOnly 4, region 5, regionName 6, thumb 7, detail 8 and full 9. The serializer
            // passed for each must match childSerializers.
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.day);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.interval != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.interval);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.timeStart != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.timeStart);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.timeEnd != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, value.timeEnd);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.proOnly != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.proOnly);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.region != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, value.region);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.regionName != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.regionName);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.thumb != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.thumb);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.detail != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.detail);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.full != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.full);
        }
        // Closes the structure after all ten checks, whether or not any element was written.
        structureEncoder.endStructure(serialDescriptor);
    }
}
