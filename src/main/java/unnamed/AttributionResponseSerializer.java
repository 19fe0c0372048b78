/*
 * Encodes and decodes AttributionResponse as a structure with two required string elements, label
 * at index 0 and link at index 1. A single INSTANCE owns the shared descriptor. Decoding reads
 * fields in order or by index and records which ones arrived in a bit mask, which it passes to the
 * AttributionResponse constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AttributionResponseSerializer implements GeneratedSerializer {
    public static final AttributionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttributionResponseSerializer attributionResponseSerializer = new AttributionResponseSerializer();
        INSTANCE = attributionResponseSerializer;
        // The descriptor declares exactly two elements. Passing false to addElement marks both as
        // not optional, so input must supply them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.common.network.model.AttributionResponse", attributionResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers match the element indices in order, and both are non-nullable strings.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttributionResponse attributionResponse = (AttributionResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Fields are written by index inside beginStructure and endStructure. A null label or link
        // is not allowed here, because both go through encodeStringElement.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attributionResponse.label);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, attributionResponse.link);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format gives every element in index order, so both are read
        // directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            // The value 3 sets bits 1 and 2, marking both fields as present.
            i = 3;
        } else {
            String str3 = null;
            String str4 = null;
            // Bit 1 is set when label is seen and bit 2 when link is seen. For example, input
            // holding only link leaves the mask at 2 and label stays null.
            int i2 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is rejected through throwUnknownIndex,
                        // and the return after it is never reached.
                        SerializationErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                }
            }
            i = i2;
            str = str3;
            str2 = str4;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // endStructure runs before construction. The mask goes to the constructor so it can tell
        // which of the two fields actually arrived.
        return new AttributionResponse(i, str, str2);
    }
}
