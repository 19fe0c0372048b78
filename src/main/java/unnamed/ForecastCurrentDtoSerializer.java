package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * There are three elements at indices 0 timestamp, 1 symbol and 2 temperature. The indices must
 * agree across childSerializers, deserialize, serialize and the descriptor.
 */
public final class ForecastCurrentDtoSerializer implements GeneratedSerializer {
    public static final ForecastCurrentDtoSerializer INSTANCE = new ForecastCurrentDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, SymbolSerializer.INSTANCE, TemperatureSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long timestamp = 0L;
        Object symbol = null;
        byte reading = 1;
        Object temperature = null;
        // One bit per element read: 1 timestamp, 2 symbol, 4 temperature. The DTO receives this
        // mask.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Sequential input reads all three elements in order, so every bit is set (7).
        if (input.decodeSequentially()) {
            timestamp = input.decodeLongElement(serialDescriptor, 0);
            symbol = input.decodeSerializableElement(serialDescriptor, 1, SymbolSerializer.INSTANCE, null);
            temperature = input.decodeSerializableElement(serialDescriptor, 2, TemperatureSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            while (reading != 0) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the structure, and any index other than 0, 1 or 2 throws.
                if (index != -1) {
                    if (index == 0) {
                        timestamp = input.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    }
                    if (index == 1) {
                        // The earlier value is passed in, so a repeated key is decoded against
                        // what was already read.
                        symbol = input.decodeSerializableElement(serialDescriptor, 1, SymbolSerializer.INSTANCE, symbol);
                        seenMask |= 2;
                        continue;
                    }
                    if (index == 2) {
                        temperature = input.decodeSerializableElement(serialDescriptor, 2, TemperatureSerializer.INSTANCE, temperature);
                        seenMask |= 4;
                        continue;
                    }

                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                reading = 0;
            }
        }

        input.endStructure(serialDescriptor);
        return new ForecastCurrentDto(seenMask, timestamp, (SymbolDto)symbol, (TemperatureDto)temperature);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForecastCurrentDto dto = (ForecastCurrentDto) value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All three elements are always written, in descriptor index order.
        output.encodeLongElement(serialDescriptor, 0, dto.timestamp);
        output.encodeSerializableElement(serialDescriptor, 1, SymbolSerializer.INSTANCE, dto.symbol);
        output.encodeSerializableElement(serialDescriptor, 2, TemperatureSerializer.INSTANCE, dto.temperature);
        output.endStructure(serialDescriptor);
    }

    static {
        // This serial name is part of the descriptor. The three elements are added as
        // non-optional, in index order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.common.network.model.ForecastCurrentDto", INSTANCE, 3);
        generated.addElement("timestamp", false);
        generated.addElement("symbol", false);
        generated.addElement("temperature", false);
        descriptor = generated;
    }
}
