/*
 * Serializer for a weather-station DTO with eleven elements: id, name, elevation, optional symbol,
 * timestamp, temperature, optional precipitation, optional sun, distance, optional wind and link.
 * The static descriptor fixes each element's index, and childSerializers, deserialize and
 * serialize all use that same order. Decoding fills local slots and a presence bitmask, then
 * passes both to the WeatherStationDto constructor, with the mask as its first argument. Encoding
 * always writes the required elements. Optional elements are written only when they are non-null
 * or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WeatherStationDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the descriptor built below refers back to it.
     */
    public static final WeatherStationDtoSerializer INSTANCE = new WeatherStationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has room for 11 elements. The flag passed to addElement marks whether an
        // element is optional, which is true here only for indices 3, 6, 7 and 9.
        StructDescriptor sd = new StructDescriptor("com.brinefen.shared.weather.impl.common.network.model.WeatherStationDto", INSTANCE, 11);
        sd.addElement("id", false);
        sd.addElement("name", false);
        sd.addElement("elevation", false);
        sd.addElement("symbol", true);
        sd.addElement("timestamp", false);
        sd.addElement("temperature", false);
        sd.addElement("precipitation", true);
        sd.addElement("sun", true);
        sd.addElement("distance", false);
        sd.addElement("wind", true);
        sd.addElement("link", false);
        descriptor = sd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer s1 = NullableSerializers.nullable(WeatherSymbolDtoSerializer.INSTANCE);
        KSerializer s2 = NullableSerializers.nullable(PrecipitationDtoSerializer.INSTANCE);
        KSerializer s3 = NullableSerializers.nullable(SunDtoSerializer.INSTANCE);
        KSerializer s4 = NullableSerializers.nullable(WeatherStationWindDtoSerializer.INSTANCE);
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        TemperatureDtoSerializer temperatureSerializer = TemperatureDtoSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, StringValueSerializer.INSTANCE, intSerializer, s1, longSerializer, temperatureSerializer, s2, s3, intSerializer, s4, StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        long j = 0;
        String str = null;
        String str2 = null;
        TemperatureDto o = null;
        PrecipitationDto p = null;
        SunDto s = null;
        int i2 = 0;
        WeatherStationWindDto w = null;
        int i3 = 0;
        int i4 = 0;
        WeatherSymbolDto obj0 = null;
        boolean z = true;
        // i5 is the presence bitmask, where bit k means element k was decoded. For example, input
        // with only id and name gives 1 | 2 = 3.
        int i5 = 0;
        SerialDescriptor loc = descriptor;
        CompositeDecoder obj2 = decoder.beginStructure(loc);
        // In sequential mode the decoder guarantees that every element arrives in index order.
        // Each element is therefore read directly, and the mask is set to 2047, which has all
        // eleven bits set.
        if (obj2.decodeSequentially()) {
            int i7 = obj2.decodeIntElement(loc, 0);
            String s2 = obj2.decodeStringElement(loc, 1);
            int i9 = obj2.decodeIntElement(loc, 2);
            // There is no earlier value in this path, so null is passed as the previous value.
            WeatherSymbolDto s3 = (WeatherSymbolDto) obj2.decodeNullableSerializableElement(loc, 3, WeatherSymbolDtoSerializer.INSTANCE, null);
            long j2 = obj2.decodeLongElement(loc, 4);
            TemperatureDto ai = (TemperatureDto) obj2.decodeSerializableElement(loc, 5, TemperatureDtoSerializer.INSTANCE, null);
            PrecipitationDto pd = (PrecipitationDto) obj2.decodeNullableSerializableElement(loc, 6, PrecipitationDtoSerializer.INSTANCE, null);
            SunDto sd = (SunDto) obj2.decodeNullableSerializableElement(loc, 7, SunDtoSerializer.INSTANCE, null);
            i2 = obj2.decodeIntElement(loc, 8);
            w = (WeatherStationWindDto) obj2.decodeNullableSerializableElement(loc, 9, WeatherStationWindDtoSerializer.INSTANCE, null);
            str = s2;
            str2 = obj2.decodeStringElement(loc, 10);
            p = pd;
            s = sd;
            o = ai;
            i = i7;
            j = j2;
            obj0 = s3;
            i5 = 2047;
            z = false;
            i4 = i9;
        } else {
            // Otherwise, elements are read in whatever order the decoder reports them until it
            // returns -1. This means elements may arrive out of order, repeat, or be missing, and
            // a missing element keeps its initial local value.
            while(true) {
                if (z == false) break;
                int a0 = obj2.decodeElementIndex(loc);
                switch(a0) {
                    case -1:
                    {
                        z = false;
                        break;
                    }
                    case 0:
                    {
                        i3 = obj2.decodeIntElement(loc, 0);
                        i5 = i5 | 1;
                        break;
                    }
                    case 1:
                    {
                        str = obj2.decodeStringElement(loc, 1);
                        i5 = i5 | 2;
                        break;
                    }
                    case 2:
                    {
                        i4 = obj2.decodeIntElement(loc, 2);
                        i5 = i5 | 4;
                        break;
                    }
                    case 3:
                    {
                        // Passing the current value lets the decoder merge a repeated element with
                        // the earlier one instead of replacing it.
                        obj0 = (WeatherSymbolDto) obj2.decodeNullableSerializableElement(loc, 3, WeatherSymbolDtoSerializer.INSTANCE, obj0);
                        i5 = i5 | 8;
                        break;
                    }
                    case 4:
                    {
                        j = obj2.decodeLongElement(loc, 4);
                        i5 = i5 | 16;
                        break;
                    }
                    case 5:
                    {
                        o = (TemperatureDto) obj2.decodeSerializableElement(loc, 5, TemperatureDtoSerializer.INSTANCE, o);
                        i5 = i5 | 32;
                        break;
                    }
                    case 6:
                    {
                        p = (PrecipitationDto) obj2.decodeNullableSerializableElement(loc, 6, PrecipitationDtoSerializer.INSTANCE, p);
                        i5 = i5 | 64;
                        break;
                    }
                    case 7:
                    {
                        s = (SunDto) obj2.decodeNullableSerializableElement(loc, 7, SunDtoSerializer.INSTANCE, s);
                        i5 = i5 | 128;
                        break;
                    }
                    case 8:
                    {
                        i2 = obj2.decodeIntElement(loc, 8);
                        i5 = i5 | 256;
                        break;
                    }
                    case 9:
                    {
                        w = (WeatherStationWindDto) obj2.decodeNullableSerializableElement(loc, 9, WeatherStationWindDtoSerializer.INSTANCE, w);
                        i5 = i5 | 512;
                        break;
                    }
                    case 10:
                    {
                        str2 = obj2.decodeStringElement(loc, 10);
                        i5 = i5 | 1024;
                        break;
                    }
                    default:
                    {
                        // Any index outside 0 to 10 goes to throwUnknownIndex; null is returned
                        // only if that call returns.
                        SerializationErrors.throwUnknownIndex(a0);
                        return null;
                    }
                }
            }
            // Copies the id read in the loop; it stays 0 when the id element never arrived.
            i = i3;
        }
        // endStructure must come after every element is read, so the decoder can close the
        // structure.
        obj2.endStructure(loc);
        // The constructor receives the mask first, then the values in index order, including null
        // or 0 for any missing element.
        return new WeatherStationDto(i5, i, str, i4, obj0, j, o, p, s, i2, w, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WeatherStationDto obj = (WeatherStationDto) value;
        SerialDescriptor loc = descriptor;
        CompositeEncoder obj1 = encoder.beginStructure(loc);
        obj1.encodeIntElement(loc, 0, obj.id);
        obj1.encodeStringElement(loc, 1, obj.name);
        obj1.encodeIntElement(loc, 2, obj.elevation);
        // Symbol is written only if the encoder wants defaults or the value is non-null; otherwise
        // a null symbol is left out of the output entirely.
        if (obj1.shouldEncodeElementDefault(loc, 3) || obj.symbol != null) {
            obj1.encodeNullableSerializableElement(loc, 3, WeatherSymbolDtoSerializer.INSTANCE, obj.symbol);
        }
        obj1.encodeLongElement(loc, 4, obj.timestamp);
        // Temperature is required and non-nullable, so it is always written, with no presence
        // check.
        obj1.encodeSerializableElement(loc, 5, TemperatureDtoSerializer.INSTANCE, obj.temperature);
        if (obj1.shouldEncodeElementDefault(loc, 6) || obj.precipitation != null) {
            obj1.encodeNullableSerializableElement(loc, 6, PrecipitationDtoSerializer.INSTANCE, obj.precipitation);
        }
        if (obj1.shouldEncodeElementDefault(loc, 7) || obj.sun != null) {
            obj1.encodeNullableSerializableElement(loc, 7, SunDtoSerializer.INSTANCE, obj.sun);
        }
        obj1.encodeIntElement(loc, 8, obj.distance);
        if (obj1.shouldEncodeElementDefault(loc, 9) || obj.wind != null) {
            obj1.encodeNullableSerializableElement(loc, 9, WeatherStationWindDtoSerializer.INSTANCE, obj.wind);
        }
        // Link is the last element, and endStructure follows it to close the structure.
        obj1.encodeStringElement(loc, 10, obj.link);
        obj1.endStructure(loc);
    }
}
