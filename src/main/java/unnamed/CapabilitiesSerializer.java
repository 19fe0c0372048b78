/*
 * Serializes and deserializes the device Capabilities type with kotlinx.serialization, as a
 * structure whose only element is the boolean air_pressure at index 0. deserialize reads either
 * sequentially or element by element, tracking in a bitmask whether index 0 was seen. It passes
 * that mask to the Capabilities constructor together with the value. serialize always writes the
 * one element.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CapabilitiesSerializer implements GeneratedSerializer {
    public static final CapabilitiesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CapabilitiesSerializer capabilitiesSerializer = new CapabilitiesSerializer();
        INSTANCE = capabilitiesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.gps.backup.events.MetadataEvent.Device.Capabilities", capabilitiesSerializer, 1);
        // The false argument marks air_pressure as not optional.
        pluginGeneratedSerialDescriptor.addElement("air_pressure", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A single entry matching the single element: the boolean serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The value stays false if the input never supplies index 0.
        boolean zDecodeBooleanElement = false;
        // i is the mask of elements seen, with bit 0 standing for air_pressure. The sequential
        // path always reads the element, so it starts at 1.
        int i = 1;
        boolean zDecodeSequentially = compositeDecoder.decodeSequentially();
        boolean zDecodeBooleanElement2 = true;
        if (zDecodeSequentially) {
            zDecodeBooleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
        } else {
            i = 0;
            // Element-by-element mode: the mask starts at 0 and becomes 1 only when index 0 is
            // actually read.
            while (zDecodeBooleanElement2) {
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements.
                if (iDecodeElementIndex == -1) {
                    zDecodeBooleanElement2 = false;
                } else {
                    // Any index other than 0 is an unknown field and makes the helper throw.
                    if (iDecodeElementIndex != 0) {
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    zDecodeBooleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    i = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the seen-mask as well as the value, so it can tell a missing
        // field from a false one.
        return new Capabilities(i, zDecodeBooleanElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Capabilities capabilities = (Capabilities) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element is written even when it is false.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, capabilities.airPressure);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
