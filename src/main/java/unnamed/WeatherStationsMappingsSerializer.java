package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization serializer for WeatherStationsMappingsDto with two optional, nullable
 * elements: a String under the key ID_WeatherLocations at index 0 and a List under the key
 * WeatherStations at index 1. The List serializer comes lazily from
 * WeatherStationsMappingsDto.lazySerializers slot 1. Decoding leaves an absent element null and
 * its mask bit clear, then hands the mask and both values to the DTO constructor. Encoding can
 * drop null elements entirely. INSTANCE and the descriptor are created once, in that order, in the
 * static block.
 */
public final class WeatherStationsMappingsSerializer implements GeneratedSerializer {
    public static final WeatherStationsMappingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first, since the descriptor is built with a reference to it.
        WeatherStationsMappingsSerializer weatherStationsMappingsSerializer = new WeatherStationsMappingsSerializer();
        INSTANCE = weatherStationsMappingsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsMappingsDto", weatherStationsMappingsSerializer, 2);
        // True marks the element as optional, so it may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("ID_WeatherLocations", true);
        pluginGeneratedSerialDescriptor.addElement("WeatherStations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 1 of the lazy table supplies the List serializer the first time it is needed.
        LazyValue[] lazyValues = WeatherStationsMappingsDto.lazySerializers;
        String weatherLocationsId;
        List weatherStations;
        // bit mask of the elements that were read
        int seenElements;
        if (compositeDecoder.decodeSequentially()) {
            // Nullable decoding accepts an explicit null for either element.
            weatherLocationsId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            weatherStations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (Deserializer) lazyValues[1].getValue(), null);
            // Sequential mode reads both elements in order, so the mask is 3 whatever the values
            // are.
            seenElements = 3;
        } else {
            // Both values start null and stay null when their keys never appear; the mask then
            // shows which keys did appear.
            weatherLocationsId = null;
            boolean decoding = true;
            weatherStations = null;
            seenElements = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has reached the end of the structure.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    weatherLocationsId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, weatherLocationsId);
                    // For input holding only WeatherStations, bit 0 stays clear and the mask ends
                    // as 2.
                    seenElements |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected through
                        // SerializationErrors.throwUnknownIndex.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    // The earlier list goes in as the previous value, in case the key appears more
                    // than once.
                    weatherStations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (Deserializer) lazyValues[1].getValue(), weatherStations);
                    seenElements |= 2;
                }
            }
        }
        // The structure opened by beginStructure must be closed before the DTO is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new WeatherStationsMappingsDto(seenElements, weatherLocationsId, weatherStations);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WeatherStationsMappingsDto dto = (WeatherStationsMappingsDto) value;
        // Both fields are read once up front and used for the null checks and the writes below.
        List weatherStations = dto.weatherStations;
        String weatherLocationsId = dto.idWeatherLocations;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValues = WeatherStationsMappingsDto.lazySerializers;
        // optional elements are written only when set or when defaults are requested
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || weatherLocationsId != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, weatherLocationsId);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || weatherStations != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (Serializer) lazyValues[1].getValue(), weatherStations);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValues = WeatherStationsMappingsDto.lazySerializers;
        // Both child serializers are wrapped as nullable so they match the nullable element reads
        // and writes above.
        return new KSerializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable((KSerializer) lazyValues[1].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
