/*
 * kotlinx serializer for OffsetDto, which has two required float fields: top at index 0 and left
 * at index 1. The descriptor built in the static block fixes those names and indexes, and
 * serialize writes both fields in that order. deserialize reads them either sequentially or by
 * index, recording which ones arrived in a bitmask that it passes to OffsetDto's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OffsetDtoSerializer
implements GeneratedSerializer<OffsetDto> {
    public static final OffsetDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both child serializers are FloatSerializer, in the same index order as the descriptor.
        serializers[1] = serializers[0] = FloatSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final OffsetDto deserialize(Decoder decoder) {
        int n;
        float f;
        float f2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads index 0 and then index 1 without asking for indexes, so the mask
        // is set to 3 with both fields present.
        if (compositeDecoder.decodeSequentially()) {
            f2 = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
            f = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
            n = 3;
        } else {
            boolean bl = true;
            int n2 = 0;
            // Bit 1 marks top and bit 2 marks left. A field that never arrives keeps its bit clear
            // and the value 0.0f; for example, input holding only left gives mask 2 and top 0.0f.
            n = 0;
            f2 = 0.0f;
            f = 0.0f;
            while (bl) {
                n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (n2 != -1) {
                    if (n2 == 0) {
                        f2 = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
                        n |= 1;
                        continue;
                    }
                    if (n2 != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField; the return null
                        // runs only if that helper returns.
                        SerializationErrors.throwUnknownField(n2);
                        return null;
                    }
                    f = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    n |= 2;
                    continue;
                }
                bl = false;
            }
        }
        // Both decoding paths close the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new OffsetDto(n, f2, f);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, OffsetDto offsetDto) {
        encoder.getClass();
        // getClass fails fast with NullPointerException on a null encoder or value.
        offsetDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeFloatElement(serialDescriptor, 0, offsetDto.top);
        compositeEncoder.encodeFloatElement(serialDescriptor, 1, offsetDto.left);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new OffsetDtoSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.incaRadar.model.network.OffsetDto", (GeneratedSerializer)INSTANCE, 2);
        // The false argument marks each element as not optional, so the descriptor lists both
        // fields as required.
        pluginDescriptor.addElement("top", false);
        pluginDescriptor.addElement("left", false);
        descriptor = pluginDescriptor;
    }
}
